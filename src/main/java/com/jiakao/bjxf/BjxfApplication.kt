package com.jiakao.bjxf

import StringCrypto.StringDecoder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bootstrap.AppInitializer
import app.fragment.NavItem
import app.main.AdConfigProvider
import app.navigation2.TabItem
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.obrato.common_app.BaseApplication

/** The app's Application: its keys and tabs, and the consent dialog of its first start. */
class BjxfApplication : BaseApplication() {
    override val appKey: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val statAppKey: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val adAppId: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val statChannel: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override val isInReview: Boolean get() = false

    override val navItems: List<NavItem> by lazy {
        listOf(
            TabItem(ROUTE_QUESTION, "", 0, null, Fragment::class.java),
            TabItem(ROUTE_MY, "", 0, null, Fragment::class.java)
        )
    }

    override fun onCreate() {
        super.onCreate()
        AppInitializer.initialize(this, AdConfigProvider())
    }

    override fun onReady() {
        AppInitializer.fetchRemoteConfig(false)
    }

    override fun onAppCompatCreated(activity: AppCompatActivity) {
        AppInitializer.checkActivityIntent(activity)
    }

    override fun showPrivacyDialog(activity: FragmentActivity, key: String, onAgree: () -> Unit, onExit: () -> Unit) {
        val dialog = FirstDialogFragment()
        dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to key)
        dialog.yesCallback = onAgree
        dialog.noCallback = onExit
        dialog.showDialog(activity.supportFragmentManager)
    }

    companion object {
        const val ROUTE_QUESTION = "tab_question"
        const val ROUTE_MY = "tab_my"
    }
}
