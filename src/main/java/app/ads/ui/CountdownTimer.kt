/*
 * Runs a countdown tied to the owner's lifecycle scope, reporting each value from count down to
 * zero through onTick and then calling onFinish. start launches the ticking coroutine and keeps it
 * in job, so finish can cancel it.
 */
package app.ads.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer(
    private val owner: LifecycleOwner,
    private val count: Int = 3,
    private val onTick: (seconds: Int) -> Unit,
    private val onFinish: suspend () -> Unit
) {
    private var job: Job? = null

    fun start() {
        // A count of zero or less launches nothing, so neither callback ever runs.
        if (count <= 0) return
        job = owner.lifecycleScope.launch {
            for (i in count downTo 0) {
                onTick(i)
                // With count 3, onTick receives 3, 2, 1, 0 with one-second delays between them,
                // and the zero tick calls finish.
                if (i > 0) delay(1000)
                else finish()   // i == 0
            }
        }
    }

    fun finish() {
        // onFinish waits until the owner is resumed; an early call also cancels the remaining
        // ticks first.
        owner.lifecycleScope.launchWhenResumed {
            job?.cancel()
            onFinish()
        }
    }
}
