/*
 * Interface only; implementers decide what enable and disable change.
 */
package app.navigation

/** The host of children mode, told by [app.storage.MmkvPrefs.setEnabled] when the mode turns on or off. */
interface RemoteConfigService {
    fun enable()
    fun disable()
}
