/*
 * Shared helpers: debug logging that runs only when NetworkStore.logEnabled is set and prefixes
 * the current thread name, a lazily created single-thread executor for background work, and a
 * helper that turns blank strings into null.
 */
package app.lifecycle2

import StringCrypto.StringDecoder

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object LogExecutor {
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Created on the first getExecutor or runAsync call, and because it has one thread, submitted
     * blocks run one at a time in order.
     */
    private val executor: Lazy<ExecutorService> = lazy(ExecutorFactory)

    fun logDebug(tag: String, message: String) {
        if (NetworkStore.logEnabled) {
            Log.d(tag, formatMessage(message))
        }
    }

    fun runNow(block: () -> Unit) {
        block.invoke()
    }

    fun getExecutor(): ExecutorService = executor.value

    fun runAsync(block: () -> Unit) {
        getExecutor().execute { runNow(block) }
    }

    private fun formatMessage(message: String): String {
        // Example: "x" logged on the main thread becomes "[main] x".
        return "[${Thread.currentThread().name}] $message"
    }

    /**
     * Without this name, the JVM signature would clash with the extension below, which also
     * compiles to nullIfBlank(String).
     */
    @JvmName("nullIfBlankOf")
    fun nullIfBlank(value: String?): String? = value.nullIfBlank()

    fun String?.nullIfBlank(): String? {
        return if (this.isNullOrBlank()) null else this
    }

    private object ExecutorFactory : () -> ExecutorService {
        override fun invoke(): ExecutorService = newExecutor()

        private fun newExecutor(): ExecutorService {
            return Executors.newSingleThreadExecutor()
        }
    }
}
