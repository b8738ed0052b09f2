package app.activitycheck

import DraveVo.AdManager
import android.app.Activity
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The reward flow: asks the server whether a reward video may show ([rewardChecker]), shows it, and hands back the
 * reward data of the video in a [FlowResult] (empty when no video showed or it gave no reward).
 */
class ActivityCheckFlow(
    private val interval: Long,
    private val activityChecker: (String) -> Unit,
    private val rewardChecker: suspend () -> Boolean,
    private val logger: (String) -> Unit
) {
    class FlowResult(
        val score: Double? = null,
        val code: String? = null,
        val message: String? = null,
        val count: Int? = null,
        val ratio: Double? = null
    )

    fun interface Logger {
        fun log(message: String)
    }

    private var lastShown = 0L

    suspend fun runOnMainThread(
        activity: Activity,
        id: String,
        container: View?,
        shouldDismissOnTouch: Boolean,
        shouldDismissOnBack: Boolean
    ): FlowResult = withContext(Dispatchers.Main) {
        activityChecker(id)
        if (System.currentTimeMillis() - lastShown < interval || !rewardChecker()) {
            logger(id)
            return@withContext FlowResult()
        }
        lastShown = System.currentTimeMillis()
        suspendCancellableCoroutine { cont ->
            var data: Map<String, Any?> = emptyMap()
            val finish = { if (cont.isActive) cont.resume(toResult(data)) }
            AdManager.showSplashAd(
                activity, id,
                onClose = finish,
                onFail = finish,
                onData = { data = it }
            )
        }
    }

    private fun toResult(data: Map<String, Any?>): FlowResult {
        val values = data.values.toList()
        return FlowResult(
            score = values.getOrNull(0) as? Double,
            code = values.getOrNull(1)?.toString(),
            message = values.getOrNull(2)?.toString(),
            count = (values.getOrNull(3) as? Number)?.toInt(),
            ratio = values.lastOrNull() as? Double
        )
    }

    companion object {
        private val logger = Logger { logging.AdLog.log(it) }

        fun getLogger(): Logger = logger
    }
}
