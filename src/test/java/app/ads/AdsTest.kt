/*
 * Drives the ad code on Robolectric activities against the test server. setUp lets all events
 * through and turns ads on, and slot shows a native ad in a fresh FrameLayout. The tests check the
 * slot, the impression event, the splash overlay, the reward flow and the hot-start splash.
 */
package app.ads

import DraveVo.AdManager
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import api.ApiClient
import api.startServerAndApp
import api.idleUntil
import api.waitFor
import app.ads.ui.AdLoader
import cn.solroto.config.AppConfigManager
import com.anythink.nativead.api.ATNativeAdView
import com.google.gson.JsonParser
import com.obrato.common_app.ui.HotStartActivity
import com.quatatec.ad.MadSdk
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var server: AppServer

    @Before fun setUp() {
        server = startServerAndApp()
        // every event passes the sampling
        server.config.add("track_event", JsonParser.parseString("""{"enabled":1,"percent":0,"exclude":[""],"interval":1}"""))
        // Every test starts with ads on, which undoes a switchAds(0) left in the shared config.
        switchAds(1)
    }

    private fun switchAds(enabled: Int) {
        server.config.getAsJsonObject("switch").addProperty("enabled", enabled)
        val loaded = CountDownLatch(1)
        AppConfigManager.loadConfig { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun slot(stepwise: Boolean = false): FrameLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // Asks AdLoader to fill the container, which is the activity's only content.
        AdLoader.showIn("", container)
        // stepwise: a second between the tasks, as a real load and show take
        if (stepwise) repeat(5) { Thread.sleep(1050); shadowOf(Looper.getMainLooper()).runOneTask() }
        // Runs whatever the earlier steps posted.
        repeat(3) { idle() }
        return container
    }

    @Test fun theNativeSlotShowsTheAdWhenAdsAreOnClosesByItsButtonAndStaysEmptyWhenOff() {
        val container = slot()
        // The ad view is the slot's first child, and the cast fails the test if anything else is
        // there.
        val ad = container.getChildAt(0) as ATNativeAdView
        assertTrue(ad.childCount > 0)
        // the placeholder's close button closes the slot
        fun find(v: android.view.View): android.widget.TextView? = when (v) {
            is android.widget.TextView -> v.takeIf { it.text == "Close" }
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Searches the ad view's tree depth first for the TextView that reads Close; the !! fails
        // the test if there is none.
        find(ad)!!.performClick()
        assertEquals(android.view.View.GONE, container.visibility)

        switchAds(0)
        // With the switch off, the new container gets no child at all.
        assertEquals(0, slot().childCount)
    }

    @Test fun aNativeAdImpressionReachesTheServerAsATrackedEvent() {
        ApiClient.start(Activity::class.java, false)
        val before = server.events.size
        // the event gate drops an event of the same ad (its request id) within a second of the last
        slot(stepwise = true)
        // the impression: a native ad's event (ad type 3) that carries the ad's eCPM
        assertTrue(waitFor {
            // Looks only at events after before; one with no opt_extra counts as no match through
            // the null check.
            server.events.drop(before).any { e ->
                e.getAsJsonObject("opt_extra")?.let { it["ad_type"]?.asInt == 3 && it.has("ecpm") && !it["ecpm"].isJsonNull } == true
            }
        })
    }

    @Test fun theSplashOverlayViewGoesOverTheTopActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val overlay = android.view.View(activity)
        // The provider reports ads as on and gives the overlay as the splash view.
        MadSdk.init(activity, false, "", "", "", "", object : ad.AdConfigProvider {
            override fun isAdEnabled() = true
            override fun splashView() = overlay
            override fun appId() = ""
        })
        MadSdk.attachAdView()
        // An identity check: the overlay sits directly in the window's decor view.
        assertTrue(overlay.parent === activity.window.decorView)
    }

    private fun rewardFlow(): app.activitycheck.ActivityCheckFlow.FlowResult {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.init(activity)
        AdManager.loadAd("")
        idle()
        var result: app.activitycheck.ActivityCheckFlow.FlowResult? = null
        // Dispatchers.Main runs on the main looper, which only moves when idleUntil idles it, so
        // the coroutine has to be pumped.
        val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            result = AdLoader.loadAd(activity, "", null, shouldDismissOnTouch = true)
        }
        idleUntil { result != null }
        // Cancelled so the coroutine leaves nothing running on the main looper after the result.
        job.cancel()
        // Throws if idleUntil ran out before a result came.
        return result!!
    }

    // the server's limit is a user call, which needs the session that hidden keys can't keep: read as not reached
    @Test fun theRewardFlowShowsTheVideoWhenTheLimitCheckGetsNoAnswer() {
        // The test reads a non-null ratio as the video having been shown.
        assertNotNull(rewardFlow().ratio)
    }

    @Test fun theHotStartSplashFinishesAfterItIsDismissed() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        ApiClient.start(Activity::class.java, false)
        AdManager.init(app)
        AdManager.loadAd("")
        idle()
        val before = server.events.size
        // the stand-in's splash shows, then dismisses itself
        val hot = Robolectric.buildActivity(HotStartActivity::class.java).setup()
        idle()
        // Any new event counts; the test does not check its kind.
        assertTrue(waitFor { server.events.size > before })
        // The splash activity finishes on its own, with no step from the test.
        assertTrue(hot.get().isFinishing)
    }
}
