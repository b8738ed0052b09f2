/*
 * Runs a per-second countdown in the lifecycle owner's scope. Each remaining second goes to
 * onTick, and onFinish runs once the owner is resumed.
 */
package app.ads.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer2(
    private val lifecycleOwner: LifecycleOwner,
    private val totalSeconds: Int,
    private val onTick: (Int) -> Unit,
    private val onFinish: suspend () -> Unit
) {
    private var job: Job? = null

    /**
     * With totalSeconds = 3, onTick receives 3, 2, 1, 0, and the loop waits one second after every
     * value except 0, so finish is reached about 3 seconds after start. Zero or negative totals
     * start nothing and never tick or finish.
     */
    fun start() {
        if (totalSeconds <= 0) return
        job = lifecycleOwner.lifecycleScope.launch {
            for (i in totalSeconds downTo 0) {
                onTick(i)
                if (i > 0) delay(1_000)
                if (i == 0) finish()
            }
        }
    }

    /**
     * This can also be called directly to end early. It cancels the countdown job, and the
     * launched block suspends until the owner is resumed before it calls onFinish.
     */
    fun finish() {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            job?.cancel()
            onFinish()
        }
    }
}
