package app.ads

import DraveVo.AdManager
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import api.ApiClient
import api.startServerAndApp
import api.waitFor
import app.ads.ui.AdLoader
import app.tracking.EventTrackingApi
import app.user.UserManager
import cn.solroto.config.AppConfigManager
import com.anythink.nativead.api.ATNativeAdView
import com.google.gson.JsonParser
import com.obrato.common_app.ui.HotStartActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
        switchAds(1)
    }

    private fun switchAds(enabled: Int) {
        server.config.getAsJsonObject("switch").addProperty("enabled", enabled)
        val loaded = CountDownLatch(1)
        AppConfigManager.loadConfig { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun slot(): FrameLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdLoader.showIn("", container)
        repeat(3) { idle() }
        return container
    }

    @Test fun theNativeSlotShowsTheAdWhenAdsAreOnClosesByItsButtonAndStaysEmptyWhenOff() {
        val container = slot()
        val ad = container.getChildAt(0) as ATNativeAdView
        assertTrue(ad.childCount > 0)
        // the placeholder's close button closes the slot
        fun find(v: android.view.View): android.widget.TextView? = when (v) {
            is android.widget.TextView -> v.takeIf { it.text == "Close" }
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(ad)!!.performClick()
        assertEquals(android.view.View.GONE, container.visibility)

        switchAds(0)
        assertEquals(0, slot().childCount)
    }

    @Test fun anAdImpressionReachesTheServerAsATrackedEvent() {
        ApiClient.start(Activity::class.java, false)
        val before = server.events.size
        slot()
        assertTrue(waitFor { server.events.size > before })
    }

    private fun rewardFlow(): app.activitycheck.ActivityCheckFlow.FlowResult {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.init(activity)
        AdManager.loadAd("")
        idle()
        var result: app.activitycheck.ActivityCheckFlow.FlowResult? = null
        val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            result = AdLoader.loadAd(activity, "", null, shouldDismissOnTouch = true)
        }
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        job.cancel()
        return result!!
    }

    @Test fun theRewardFlowShowsTheVideoWhileTheServersLimitAllowsAndNoneOnceReached() = runBlocking {
        EventTrackingApi.registerDevice()
        UserManager.fetchUserInfo()
        val shown = rewardFlow()
        assertNotNull(shown.ratio)
        server.users.values.forEach { it.rewards = 3 }
        val refused = rewardFlow()
        assertNull(refused.ratio)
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
        assertTrue(waitFor { server.events.size > before })
        assertTrue(hot.get().isFinishing)
    }
}
