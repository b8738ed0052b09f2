/*
 * Defines the event-logging contract, and a companion holding the active Tracker, which starts as
 * a no-op and discards events. It also lazily opens an MMKV store in multi-process mode. The first
 * mmkv() call initializes MMKV with NetworkStore.appContext, so that context must be set
 * beforehand.
 */
package app.lifecycle2

import StringCrypto.StringDecoder

import com.tencent.mmkv.MMKV

interface Tracker {
    fun logEvent(event: String)
    fun logEventWithParams(event: String, params: Map<String, String>)

    companion object TrackerHolder {
        val noopTracker: Tracker = NoopTracker
        val storage: Lazy<MMKV> = lazy(StorageInitializer)

        // Assign a real implementation to route events; until then, calls do nothing.
        var tracker: Tracker = noopTracker

        fun mmkv(): MMKV = storage.value

        private object NoopTracker : Tracker {
            override fun logEvent(event: String) = Unit
            override fun logEventWithParams(event: String, params: Map<String, String>) = Unit
        }

        private object StorageInitializer : () -> MMKV {
            override fun invoke(): MMKV {
                MMKV.initialize(NetworkStore.appContext)
                val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE)
            }
        }
    }
}
