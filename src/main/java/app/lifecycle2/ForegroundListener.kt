/*
 * onActivityResumed has an empty default, so an implementer needs to write only
 * onForegroundChanged.
 */
package app.lifecycle2

import android.app.Activity

/** Told by [AppForegroundMonitor] when an activity resumes and when the app changes between foreground and background. */
interface ForegroundListener {
    fun onActivityResumed(activity: Activity) {}

    fun onForegroundChanged(foreground: Boolean)
}
