/*
 * Once registered through Application.registerActivityLifecycleCallbacks, it calls onResume on
 * every resume of any activity, including a return from another activity or from the background.
 * onResume receives no activity, and the other six callbacks do nothing.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity callbacks that run [onResume] each time an activity comes to the front. */
class ResumeHook(private val onResume: () -> Unit) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = onResume()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
