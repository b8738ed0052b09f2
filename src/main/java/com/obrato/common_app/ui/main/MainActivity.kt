/*
 * Decides what the app opens with. onCreate runs proceed at once when consent is on record, or
 * later from the agree callback of the Application's privacy dialog. proceed either hands off to
 * the Application's main activity class or, when that class is this one, shows the routed
 * TabItem's fragment in a bare FrameLayout. routeTo builds the intent for a route, and an instance
 * already on top receives it in onNewIntent, which stores it and runs proceed again.
 */
package com.obrato.common_app.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import api.ApiParams
import app.navigation2.TabItem
import com.obrato.common_app.BaseApplication

/**
 * The launcher: asks for privacy consent on the first start, then goes on to the main screen. While the
 * Application names no other main screen, it shows the routed tab's page itself.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = BaseApplication.instance
        if (ApiParams.isPrivacyAgreed) {
            proceed()
            return
        }
        // The flag is set and initAfterAgree runs before proceed, so the next start skips the
        // dialog; leaving through onExit closes the activity.
        app.showPrivacyDialog(this, app.key, onAgree = {
            ApiParams.isPrivacyAgreed = true
            app.initAfterAgree(true)
            proceed()
        }, onExit = { finish() })
    }

    private fun proceed() {
        val app = BaseApplication.instance
        // Another main screen is configured, so this activity only forwards to it and closes.
        if (app.mainActivityClass != javaClass) {
            app.startMainActivity(this)
            finish()
            return
        }
        val route = intent.getStringExtra(EXTRA_ROUTE) ?: app.defaultRoute()
        // A route with no matching TabItem leaves the activity without any content view.
        val item = app.navItems.firstOrNull { it.route == route } as? TabItem ?: return
        // The page for this route is already shown, as when onNewIntent repeats the current route,
        // so nothing is rebuilt.
        if (supportFragmentManager.findFragmentByTag(route) != null) return
        val content = FrameLayout(this).apply { id = android.R.id.list_container }
        setContentView(content)
        val fragment: Fragment = item.fragmentClass.getDeclaredConstructor().newInstance()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(content.id, fragment, route).commitNow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that proceed reads the new route and extras.
        setIntent(intent)
        if (ApiParams.isPrivacyAgreed) proceed()
    }

    companion object {
        const val EXTRA_ROUTE = "route"

        /** Opens the main screen on [route], with [extras] handed to that page. */
        fun routeTo(context: Context, route: String, extras: Bundle?) {
            val intent = Intent(context, BaseApplication.instance.mainActivityClass)
            extras?.let { intent.putExtras(it) }
            intent.putExtra(EXTRA_ROUTE, route)
            // With both flags, a main screen already on top of its task gets this intent in
            // onNewIntent instead of being created again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Starting an activity from a non-Activity context needs NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
