/*
 * fetchConfig suspends, so callers need a coroutine; channel is read-only here.
 */
package appcore

/** What the upgrade check reads from the app: its channel and the remote config's upgrade entries, keyed by channel. */
interface AppGlobals {
    val channel: String

    suspend fun fetchConfig(): Map<String, Any>
}
