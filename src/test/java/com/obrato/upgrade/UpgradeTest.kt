/*
 * Runs UpgradeManager's check against the server that startServerAndApp returns, with an upgrade
 * entry added to its config. After AppLifecycle is registered and UpgradeManager initialised, an
 * activity is set up and checkUpdateAsync runs in an IO coroutine. The test waits for its
 * callback, which must give false with no UpgradeDialog shown and no file downloaded.
 */
package com.obrato.upgrade

import androidx.appcompat.app.AppCompatActivity
import api.idleUntil
import api.startServerAndApp
import app.lifecycle2.AppLifecycle
import cn.solroto.config.AppConfigManager
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The upgrade check against the server stand-in: the config's upgrade entry is read under hidden field names. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun theChannelsUpgradeEntryIsReadUnderHiddenNamesSoTheCheckOffersAndDownloadsNothing() {
        val server = startServerAndApp()
        // this channel's entry: its fields are read under hidden names, which this entry can't hold
        server.config.add("upgrade", JsonParser.parseString("""{"channel":{}}"""))
        AppLifecycle.registerLifecycle(app)
        UpgradeManager.init(app, AppConfigManager, false)
        // an activity in front: its resume runs the automatic check
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Boolean? = null
        CoroutineScope(Dispatchers.IO).launch { UpgradeManager.checkUpdateAsync(activity) { result = it } }
        assertTrue(idleUntil { result != null })
        assertEquals(false, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name))
        // walk() also visits subfolders, so a file saved anywhere under the external files folder
        // fails the test.
        assertTrue(app.getExternalFilesDir(null)!!.walk().none { it.isFile })
    }
}
