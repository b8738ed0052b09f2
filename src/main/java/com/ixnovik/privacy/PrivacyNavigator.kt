/*
 * Builds and starts intents. The three text pages go through openWebPage into WebPageActivity with
 * a title and an address, each from StringDecoder. The one exception is the privacy policy
 * address, which is BaseApplication's privacyUrl. openSettingsPage opens the system details page
 * of this package.
 */
package com.ixnovik.privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import StringCrypto.StringDecoder
import com.ixnovik.privacy.ui.WebPageActivity
import com.obrato.common_app.BaseApplication

/** Opens the privacy pages: the agreements and licences as web pages, and the app's system settings. */
object PrivacyNavigator {
    fun openWebPage(context: Context, title: String, url: String) {
        val intent = Intent(context, WebPageActivity::class.java)
            .putExtra(WebPageActivity.EXTRA_TITLE, title)
            .putExtra(WebPageActivity.EXTRA_URL, url)
        // Starting an activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openUserAgreement(context: Context) {
        openWebPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun openPrivacyPolicy(context: Context) {
        openWebPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), BaseApplication.instance.privacyUrl)
    }

    fun openLicensePage(context: Context) {
        openWebPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun openSettingsPage(context: Context) {
        // The package: URI names this app, so the settings screen shows this app's own details and
        // permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
