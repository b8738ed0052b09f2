/*
 * Tracks which activities exist, which one was touched most recently, and whether the app is in
 * the foreground, using Android activity lifecycle callbacks. Create, start and resume calls
 * reorder the activity list. Start and stop calls adjust a visible-activity count. A resume after
 * being in the background, or a stop that drops the count to zero, flips inBackground and notifies
 * every registered ForegroundListener.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

class AppForegroundMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * Counts starts minus stops, leaving out stops caused by configuration changes; a stop that
     * brings it to zero or below marks the app as backgrounded.
     */
    private var startedCount = 0
    /**
     * Goes negative for each configuration-change stop, and the next start pays it back instead of
     * raising startedCount. Example: rotation stops A, giving -1, then the recreated A starts,
     * giving 0, so startedCount is unchanged.
     */
    private var configChangeCount = 0
    /**
     * Ordered from oldest to most recently touched, so the last element is the top activity.
     */
    val activities = LinkedList<Activity>()
    private val listeners = mutableListOf<ForegroundListener>()

    // true until the first resume and again once every started activity has stopped
    var inBackground: Boolean = true
        private set

    fun getTopActivity(): Activity? = activities.lastOrNull()
    fun removeListener(listener: ForegroundListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        touchActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // While backgrounded, a start leaves the order alone and the following resume moves the
        // activity to the top.
        if (!inBackground) {
            touchActivity(activity)
        }
        when {
            configChangeCount < 0 -> configChangeCount++
            else -> startedCount++
        }
    }

    override fun onActivityResumed(activity: Activity) {
        touchActivity(activity)
        if (inBackground) {
            inBackground = false
            dispatchForeground(true)
        }
        // Listeners see each resume after any foreground change for it has been dispatched.
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        if (activity.isChangingConfigurations) {
            configChangeCount--
        } else {
            startedCount--
            when {
                startedCount <= 0 -> {
                    inBackground = true
                    dispatchForeground(false)
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // Removing the activity here means getTopActivity no longer returns it once its destroy
        // callback has run.
        activities.remove(activity)
    }

    // moves the activity to the end of the list, adding it if absent
    private fun touchActivity(activity: Activity) {
        when {
            activities.contains(activity) -> {
                when {
                    // Example: touching A in [A, B] gives [B, A], while touching B leaves the list
                    // untouched.
                    activities.last != activity -> {
                        activities.remove(activity)
                        activities.addLast(activity)
                    }
                }
            }

            else -> activities.addLast(activity)
        }
    }

    private fun dispatchForeground(to: Boolean) {
        listeners.forEach { it.onForegroundChanged(to) }
    }
}
