/*
 * Opens the privacy, exit and main screens, and reports privacy acceptance from
 * MmkvPrefs.isEnabled. The application and RemoteConfigService fields are filled only by init, so
 * init must run before either is read.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.storage.MmkvPrefs
import com.obrato.children.ui.main.ChildrenMainActivity
import com.obrato.children.ui.privacy.ChildrenExitActivity
import com.obrato.children.ui.privacy.ChildrenPrivacyActivity

object AppNavigator {

    /**
     * Reading this or application before init throws UninitializedPropertyAccessException.
     */
    lateinit var host: RemoteConfigService
    lateinit var application: Application

    fun startPrivacyActivity(context: Context) {
        val intent = Intent(context, ChildrenPrivacyActivity::class.java)
        // A non-Activity context has no task to join, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK or it throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun startExitActivity(context: Context) {
        val intent = Intent(context, ChildrenExitActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun startMainActivity(activity: Activity) {
        val intent = Intent(activity, ChildrenMainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so Back from the main screen cannot
        // return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun init(application: Application, host: RemoteConfigService) {
        this.application = application
        this.host = host
    }

    fun isPrivacyAccepted(): Boolean {
        return MmkvPrefs.isEnabled
    }

}
