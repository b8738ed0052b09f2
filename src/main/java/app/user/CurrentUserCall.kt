/*
 * Fetches user info on invoke, the same request UserInfoCall sends.
 */
package app.user

import api.getBuffer

class CurrentUserCall {
    suspend operator fun invoke() = getBuffer().fetchUserInfo()
}
