/*
 * Implements LoadState as two immutable flags, with shared preset instances for the idle, refresh
 * and data-loading cases that AppLogger.startLoading branches on.
 */
package app.loading

import StringCrypto.StringDecoder as StringCipher
class RemoteConfigService(
    override val refreshing: Boolean = false,
    override val dataLoading: Boolean = false
) : LoadState {
    /**
     * Each preset sets at most one flag, so each one matches exactly one startLoading branch.
     */
    companion object {
        val idle = RemoteConfigService(dataLoading = false, refreshing = false)
        val refresh = RemoteConfigService(dataLoading = false, refreshing = true)
        val dataLoading = RemoteConfigService(dataLoading = true, refreshing = false)
    }

    override fun toString(): String {
        return "${StringCipher.decode(byteArrayOf(), byteArrayOf())}$refreshing${StringCipher.decode(byteArrayOf(), byteArrayOf())}$dataLoading)"
    }
}
