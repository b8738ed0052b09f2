package com.jiakao.bjxf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import app.ads.ui.AdLoader
import com.quatatec.ad.MadSdk
import androidx.core.os.bundleOf
import api.ApiClient
import cn.solroto.config.AppConfigManager
import com.google.gson.JsonParser
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import api.ApiParams
import api.startServerAndApp
import api.waitFor
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.ui.HotStartActivity
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.hb.ui.main.HBMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun freshStart() {
        ApiParams.isPrivacyAgreed = false
        ApiParams.token = ""
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    // the app's activity tracker is one object for the whole run: stop what each test started
    @After fun stopActivities() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun launch(intent: Intent? = null) =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent))
            .setup().also { launched += it; shadowOf(Looper.getMainLooper()).idle() }

    private fun consentDialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<FirstDialogFragment>().firstOrNull()

    @Test fun firstStartAsksConsentAgreeingGoesOnAndIsRemembered() {
        startServerAndApp()
        assertTrue(app is BjxfApplication)
        val first = launch().get()
        val dialog = consentDialog(first)
        assertNotNull(dialog)
        dialog!!.binding.yes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ApiParams.isPrivacyAgreed)
        assertEquals(HBMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        val next = launch().get()
        assertNull(consentDialog(next))
        assertEquals(HBMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun exitingTheConsentLeavesTheApp() {
        val activity = launch().get()
        consentDialog(activity)!!.binding.no.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(ApiParams.isPrivacyAgreed)
    }

    @Test fun comingBackFromTheBackgroundShowsTheHotStartOnceATokenExists() {
        startServerAndApp()
        ApiParams.isPrivacyAgreed = true
        ApiParams.token = "token"
        BaseApplication.instance.initAfterAgree(false)
        val main = launch()
        var shown: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (shown == null && System.currentTimeMillis() < end) {
            main.pause().stop()
            main.restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
            shown = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == HotStartActivity::class.java.name }
            Thread.sleep(100)
        }
        assertNotNull(shown)
        val hot = Robolectric.buildActivity(HotStartActivity::class.java, shown).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(hot.isFinishing)
    }

    @Test fun theStartBringsUpThePangleMediationWhosePathTheAdSlotsThenTake() {
        startServerAndApp()
        BaseApplication.instance.initAfterAgree(false)
        // after the start's wait for an OAID, which this machine has not
        assertTrue(waitFor(15_000) { MadSdk.isReady() })
        // that SDK's ads can't be had here: the native slot stays empty where TopOn's placeholder would show
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        AdLoader.showIn("", container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, container.childCount)
    }

    @Test fun aRiskLevelIsTrackedOncePerDay() {
        val server = startServerAndApp()
        // every event sampled in, whatever an earlier test set on the shared server
        server.config.add("track_event", JsonParser.parseString("""{"enabled":1,"percent":100,"exclude":[],"interval":1}"""))
        val loaded = CountDownLatch(1)
        AppConfigManager.loadConfig { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
        ApiClient.start(Activity::class.java, false)
        ApiParams.isPrivacyAgreed = true
        // the debug check reads a secure setting by a hidden name, which decodes to ""
        Settings.Secure.putInt(app.contentResolver, "", 1)
        val risks = { server.events.count { it["opt_value"]?.takeIf { v -> !v.isJsonNull }?.asLong == 1011L } }

        BaseApplication.instance.initAfterAgree(false)
        assertTrue(waitFor { risks() == 1 })
        BaseApplication.instance.initAfterAgree(false)
        Thread.sleep(1500)
        assertEquals(1, risks())

        Prefs.riskReportTime = System.currentTimeMillis() - 24 * 3600_000L
        BaseApplication.instance.initAfterAgree(false)
        assertTrue(waitFor { risks() == 2 })
    }
}
