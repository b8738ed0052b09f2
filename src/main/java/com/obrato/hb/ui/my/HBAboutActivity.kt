/*
 * Sets up the about screen in onCreate. The agreement and privacy links open through
 * AppInitializer.config, and a long press on the email copies it. The screen shows the user id,
 * version code and channel. Logout and account deletion each open a confirmation dialog, and both
 * buttons appear only for a logged-in user.
 */
package com.obrato.hb.ui.my

import app.ads.ui.log
import app.lifecycle2.reportEventOptional
import android.annotation.SuppressLint
import android.view.View
import app.bootstrap.AppInitializer
import app.ui.ClipboardHelper
import com.obrato.hb.databinding.HbActAboutBinding
import com.solroto.base.binding.BindingActivity
import app.lifecycle.ActivityTracker
import app.lifecycle.AppInfoHelper
import navigation.Navigator
import app.ui.toolbar.createBackToolbar
import user.UserInfo
import app.ui2.ViewUtils.setThrottledClick

class HBAboutActivity : BindingActivity<HbActAboutBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding.tvUser.setThrottledClick {
            AppInitializer.config.openUserAgreement(this@HBAboutActivity)
        }
        this.binding.tvPrivacy.setThrottledClick {
            AppInitializer.config.openPrivacyPolicy(this@HBAboutActivity)
        }
        val emailText = AppInitializer.config.email
        this.binding.tvEmail.text = emailText
        // Returning true consumes the long press so no ordinary click follows it; the copied text
        // is the same email string that tvEmail shows.
        this.binding.tvEmail.setOnLongClickListener {
            ClipboardHelper.copyToClipboard(this, StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), emailText)
            log(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            true
        }
        this.binding.tvId.text = UserInfo.userId
        this.binding.tvVersion.text = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AppInfoHelper.getVersionCode(this)
        // Long-pressing the version reveals the channel label.
        this.binding.tvVersion.setOnLongClickListener {
            binding.tvChannel.visibility = android.view.View.VISIBLE
            true
        }
        this.binding.tvChannel.text = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AppInitializer.config.channel

        this.binding.tvLoginOut.setThrottledClick {

            // A true result from the logout dialog closes only this activity. The event below is
            // reported as soon as the dialog is shown, whatever the user then picks.
            HBLogoutDialog.newInstance { result ->
                if (result) {
                    finish()
                }
            }.showDialog(Navigator.getFragmentManager(this))
            reportEventOptional(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        this.binding.tvDeleteAccount.setThrottledClick {
            // Confirmed deletion asks ActivityTracker to finish all activities, not only this one.
            HbDeleteAccountDialog.newInstance({
                if (it) {
                    ActivityTracker.finishAllActivities()
                }
            }).showDialog(Navigator.getFragmentManager(this))
            reportEventOptional(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Login state is read once here, so both buttons keep this visibility until the activity
        // is created again.
        this.binding.tvLoginOut.visibility = if (UserInfo.isLoggedIn()) android.view.View.VISIBLE else android.view.View.GONE
        this.binding.tvDeleteAccount.visibility = if (UserInfo.isLoggedIn()) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Builds the toolbar through createBackToolbar, passing the decoded screen title.
     */
    override fun createToolbar(): View {
        return createBackToolbar(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
