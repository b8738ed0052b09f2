/*
 * Checks against the test server that the fetched config drives the ad switch and event sampling.
 * Each test edits the server's config, reloads it through AppConfigManager and reads the result.
 */
package api

import android.app.Activity
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.AppConfigManager
import com.google.gson.JsonParser
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class RemoteConfigAndEventsTest {
    private lateinit var server: AppServer

    @Before fun setUp() {
        server = startServerAndApp()
    }

    private fun load() {
        val loaded = CountDownLatch(1)
        AppConfigManager.loadConfig { loaded.countDown() }
        // Fails the test if the config callback does not arrive within five seconds.
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
    }

    @Test fun remoteConfigIsLoadedAndItsAdSwitchRead() {
        load()
        assertTrue(AppConfigManager.isSwitchOn())
        assertTrue(AppConfigManager.isAdEnabled(null))
        // The server is shared by the whole run, so this off switch stays until another test sets
        // it again.
        server.config.getAsJsonObject("switch").addProperty("enabled", 0)
        load()
        assertFalse(AppConfigManager.isSwitchOn())
        assertFalse(AppConfigManager.isAdEnabled(null))
    }

    @Test fun aTrackedEventReachesTheServerAndOneSampledOutByTrackEventDoesNot() {
        // percent 0 samples every event out, except those whose key starts with an excluded prefix
        server.config.add("track_event", JsonParser.parseString("""{"enabled":1,"percent":0,"exclude":["page_show"],"interval":1}"""))
        load()
        ApiClient.start(Activity::class.java, false)
        val before = server.events.size
        ApiClient.track(TrackEventParam("ad", "click", "banner", null, null))
        ApiClient.track(TrackEventParam("page", "show", "home", null, null))
        assertTrue(waitFor { server.events.size > before })
        // waitFor returns at the first event, so this waits on to let a wrongly sent ad event
        // arrive before the list is checked.
        Thread.sleep(1500)
        // Only events after before count: the ad one is sampled out, and the page one is kept by
        // its excluded prefix.
        assertEquals(listOf("page"), server.events.drop(before).map { it["category"].asString })
    }
}
