/*
 * Checks the app's network layer against the test server. It covers device registration without a
 * kept id, a user call that stops before asking the server, an answer that is not a JSON object,
 * and a POST with an empty body.
 */
package api

import app.lifecycle2.NetworkStore
import app.tracking.EventTrackingApi
import app.user.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.Request
import stubs.server.AppServer
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    // the device and session slots are hidden keys, which keep nothing: a user call never gets a session
    @Test fun theDeviceRegistersButItsIdIsNotKeptSoAUserCallAsksTheServerNothing() = runBlocking {
        val server = startServerAndApp()
        val devices = server.devices.size
        assertNotNull(EventTrackingApi.registerDevice())
        assertEquals(devices + 1, server.devices.size)
        // The server counted a new device, yet the store's id stays empty.
        assertEquals("", NetworkStore.deviceId)
        val registers = server.registerCount.get()
        assertNull(UserManager.fetchUserInfo())
        // No further register call and no token show that the user call never reached the server.
        assertEquals(registers, server.registerCount.get())
        assertEquals(0, server.tokens.size)
    }

    @Test fun anAnswerThatIsNoJsonObjectReachesTheCallerReadable() {
        val server = startServerAndApp()
        NetworkStore.longTimeoutClient.newCall(Request.Builder().url(server.url + "none").build()).execute().use {
            assertEquals(404, it.code)
            // Even a 404 body is unpacked, and it reads as the text null.
            assertEquals("null", String(AppServer.unpack(it.body!!.bytes())))
        }
    }

    @Test fun aPostWithNoDataIsSentAndAnswered() {
        val server = startServerAndApp()
        val result = AtomicReference<String>()
        NetworkStore.sendRequest(server.url + "config", "POST", "") { result.set(it) }
        assertTrue(waitFor { result.get() != null })
        // An empty POST still gets a non-empty answer through the callback.
        assertTrue(result.get().isNotEmpty())
    }
}
