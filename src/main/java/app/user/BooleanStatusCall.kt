/*
 * Runs the logOut request when invoked, as BooleanStatusCall()() from a coroutine.
 */
package app.user

import api.getBuffer

class BooleanStatusCall {
    suspend operator fun invoke() = getBuffer().logOut()
}
