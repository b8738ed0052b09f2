/*
 * Fills in BaseApplication's hooks for this app: keys decoded on every read, the two-tab list, the
 * consent dialog and the choice of main screen. Start-up runs AppNavigator.init, the base onCreate
 * and AppInitializer, in that order. One AdConfigProvider is shared by AppInitializer and the SDK
 * set-up in onInitAsync. The children-mode flag in MmkvPrefs decides which activity is the main
 * one. disable leads from children mode back to the normal screen.
 */
package com.jiakao.bjxf

import StringCrypto.StringDecoder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.bootstrap.AppInitializer
import app.fragment.NavItem
import app.main.AdConfigProvider
import app.navigation2.TabItem
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.obrato.common_app.BaseApplication
import android.app.Activity
import android.content.Intent
import app.navigation.AppNavigator
import app.navigation.RemoteConfigService
import app.storage.MmkvPrefs
import cn.solroto.config.AppConfigManager
import com.obrato.hb.ui.home.HBQuestionFragment
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.HBMyFragment

/** The app's Application: its keys and tabs, and the consent dialog of its first start. */
class BjxfApplication : BaseApplication(), RemoteConfigService {
    /**
     * These are getters, not stored values, so the decoder runs again on every read.
     */
    override val appKey: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val statAppKey: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val adAppId: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val statChannel: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val isInReview: Boolean get() = AppConfigManager.isInReview()

    /**
     * Lazy because getString needs the Application's resources, which are not attached yet while
     * fields are initialised.
     */
    override val navItems: List<NavItem> by lazy {
        listOf(
            TabItem(ROUTE_QUESTION, getString(R.string.tab_question), R.mipmap.tab_question, null, HBQuestionFragment::class.java),
            TabItem(ROUTE_MY, getString(R.string.tab_my), R.mipmap.tab_my, null, HBMyFragment::class.java)
        )
    }

    /**
     * The same instance goes to AppInitializer and is later set up by initSdk, so both work on one
     * config.
     */
    private val adConfig = AdConfigProvider()

    override fun onCreate() {
        AppNavigator.init(this, this)
        super.onCreate()
        AppInitializer.initialize(this, adConfig)
    }

    // with the app's services after the consent: the Pangle mediation SDK, whose success opens MadSdk's ad path
    override suspend fun onInitAsync() {
        // The third argument is true only in the app's main process, whose name equals the package
        // name.
        adConfig.initSdk(this, isDebug, currentProcessName == packageName)
    }

    override fun onReady() {
        AppInitializer.fetchRemoteConfig(false)
    }

    override fun onAppCompatCreated(activity: AppCompatActivity) {
        AppInitializer.checkActivityIntent(activity)
    }

    override fun showPrivacyDialog(activity: FragmentActivity, key: String, onAgree: () -> Unit, onExit: () -> Unit) {
        val dialog = FirstDialogFragment()
        // The key travels in the fragment arguments, so it survives the dialog being recreated.
        dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to key)
        dialog.yesCallback = onAgree
        dialog.noCallback = onExit
        dialog.showDialog(activity.supportFragmentManager)
    }

    // while children mode is on, the app starts in it; else on the main screen with its tabs
    override val mainActivityClass: Class<out Activity>
        get() = if (MmkvPrefs.isEnabled) com.obrato.children.ui.main.ChildrenMainActivity::class.java else HBMainActivity::class.java

    override fun startMainActivity(activity: Activity) {
        if (MmkvPrefs.isEnabled) AppNavigator.startMainActivity(activity) else super.startMainActivity(activity)
    }

    // ChildrenSetPwdActivity opens the children home itself
    override fun enable() {}

    // children mode is off: back to the normal main screen, in a fresh task
    override fun disable() {
        // NEW_TASK is required when starting from the Application context. CLEAR_TASK drops the
        // children screens, so back does not return to them.
        startActivity(Intent(this, mainActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        const val ROUTE_QUESTION = "tab_question"
        const val ROUTE_MY = "tab_my"
    }
}
