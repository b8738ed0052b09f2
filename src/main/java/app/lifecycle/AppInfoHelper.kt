/*
 * getVersionCode reads the deprecated int versionCode, so it never includes versionCodeMajor.
 * getAppLabel gives the label from the app's own ApplicationInfo as a String.
 */
package app.lifecycle

import android.content.Context

/** The activity tracker under the name the ad SDK uses. */
typealias ActivityTracker = app.lifecycle2.AppLifecycle

/** Facts about the installed app. */
object AppInfoHelper {
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()

    fun getAppLabel(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
