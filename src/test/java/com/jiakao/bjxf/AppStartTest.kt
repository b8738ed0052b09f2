/*
 * Drives the launcher MainActivity through its privacy consent dialog and checks what each start
 * does afterwards. launch() builds and sets up the activity, records its controller in launched
 * and idles the main looper. stopActivities tears down every recorded controller after each test.
 * The risk test also pushes a track_event config to the server, reloads AppConfigManager and then
 * counts the events the server receives.
 */
package com.jiakao.bjxf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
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
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.hb.ui.main.HBMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * This list holds the controllers started by launch() in this test; stopActivities empties
     * none of it, but each test gets a new instance.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    // the app's activity tracker is one object for the whole run: stop what each test started
    @After fun stopActivities() {
        // runCatching stops one failing teardown from skipping the rest.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The intent is passed only when one is given. setup() runs create through resume, and the
     * idle afterwards lets posted work, such as showing the consent dialog, finish before the
     * caller looks.
     */
    private fun launch(intent: Intent? = null) =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent))
            .setup().also { launched += it; shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Returns the first FirstDialogFragment on the activity, or null when no consent dialog is
     * attached.
     */
    private fun consentDialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<FirstDialogFragment>().firstOrNull()

    // the consent is kept under a hidden key, which keeps nothing: each start asks again
    @Test fun theStartAsksConsentAgreeingGoesOnAndTheNextStartAsksAgain() {
        startServerAndApp()
        assertTrue(app is BjxfApplication)
        val first = launch().get()
        val dialog = consentDialog(first)
        assertNotNull(dialog)
        dialog!!.binding.yes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Agreeing both starts HBMainActivity and finishes the launcher.
        assertEquals(HBMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        val next = launch().get()
        assertNotNull(consentDialog(next))
        // nextStartedActivity removes each intent as it is read, so null here means the second
        // launch started nothing while its dialog waits.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun exitingTheConsentLeavesTheApp() {
        val activity = launch().get()
        consentDialog(activity)!!.binding.no.performClick()
        assertTrue(activity.isFinishing)
        // Declining leaves ApiParams.isPrivacyAgreed false as well as finishing the activity.
        assertFalse(ApiParams.isPrivacyAgreed)
    }

    // the day's reported levels are kept under hidden keys, which keep nothing: each start reports again
    @Test fun aRiskLevelFoundIsTrackedAtEachStart() {
        val server = startServerAndApp()
        // every event sampled in, whatever an earlier test set on the shared server
        server.config.add("track_event", JsonParser.parseString("""{"enabled":1,"percent":100,"exclude":[],"interval":1}"""))
        val loaded = CountDownLatch(1)
        // The latch waits up to 5 s for the load callback, so the track_event settings apply
        // before any event is sent.
        AppConfigManager.loadConfig { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
        ApiClient.start(Activity::class.java, false)
        // the debug check reads a secure setting by a hidden name, which decodes to ""
        Settings.Secure.putInt(app.contentResolver, "", 1)
        // Counts server events whose opt_value is the number 1011. Events without that field, or
        // with a JSON null in it, are skipped.
        val risks = { server.events.count { it["opt_value"]?.takeIf { v -> !v.isJsonNull }?.asLong == 1011L } }

        // Each initAfterAgree call must add exactly one such event, so the count goes from 1 to 2.
        // Each wait allows up to 15 000 ms.
        BaseApplication.instance.initAfterAgree(false)
        assertTrue(waitFor(15_000) { risks() == 1 })
        Thread.sleep(1100) // the event gate drops a repeat within a second
        BaseApplication.instance.initAfterAgree(false)
        assertTrue(waitFor(15_000) { risks() == 2 })
    }
}
