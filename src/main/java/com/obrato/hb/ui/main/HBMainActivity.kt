/*
 * Builds the tab screen. onCreate sets up the tab bar over the container, with NavRegistry
 * creating the pages, lists the Application's tabs and selects the routed one with the intent's
 * extras. Later routes arrive through onNewIntent and select their tab in the same way.
 */
package com.obrato.hb.ui.main

import android.content.Intent
import android.os.Bundle
import app.main.ShortcutHelper
import app.navigation2.NavRegistry
import app.ui2.ViewUtils.setThrottledClick
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.hb.databinding.HbActivityMainBinding
import com.solroto.base.binding.BindingActivity

/** The main screen: the Application's tabs in the tab bar, each tab's page above it, and the photo search button. */
class HBMainActivity : BindingActivity<HbActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = BaseApplication.instance
        binding.tabBar.setup(supportFragmentManager, binding.container.id, { NormalTabHolder(it) }, NavRegistry::createFragment)
        binding.tabBar.setTabs(app.navItems, false, routeOf(intent))
        // the routed page gets the extras at once (the tab bar's own later selection then finds it shown)
        binding.tabBar.selectTab(routeOf(intent), intent.extras)
        binding.takePhotoIv.setThrottledClick { openPhotoSearch() }
        ShortcutHelper.createShortcuts(this)
    }

    // the Application may take Back first
    override fun onBackPressed() {
        if (!BaseApplication.instance.shouldInterceptBack(this)) super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that intent returns the latest route and extras.
        setIntent(intent)
        binding.tabBar.selectTab(routeOf(intent), intent.extras)
    }

    /**
     * A missing route extra falls back to the Application's default route.
     */
    private fun routeOf(intent: Intent): String =
        intent.getStringExtra(MainActivity.EXTRA_ROUTE) ?: BaseApplication.instance.defaultRoute()

    /**
     * Public so that the question tab can open it; the camera starts only from the tips dialog's
     * callback.
     */
    fun openPhotoSearch() {
        TakePhotoTipsDialog.newInstance {
            startActivity(Intent(this, TakePhotoActivity::class.java))
        }.showDialog(supportFragmentManager)
    }
}
