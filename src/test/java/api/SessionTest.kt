package api

import app.tracking.EventTrackingApi
import app.user.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var server: AppServer

    @Before fun setUp() {
        server = startServerAndApp()
        UserManager.accessToken = ""
    }

    @Test fun deviceRegisterThenUserInfoWithTheToken() = runBlocking {
        val registers = server.registerCount.get()
        assertNotNull(EventTrackingApi.registerDevice())
        val user = UserManager.fetchUserInfo()
        assertNotNull(user)
        assertEquals(server.tokens.values.single(), user!!.userId)
        assertEquals(registers + 1, server.registerCount.get())
    }

    @Test fun aRevokedTokenMakesTheClientRegisterAgainAndRetryOnce() = runBlocking {
        EventTrackingApi.registerDevice()
        UserManager.fetchUserInfo()
        val registers = server.registerCount.get()
        server.revokeTokens()
        assertNotNull(UserManager.fetchUserInfo())
        assertEquals(registers + 1, server.registerCount.get())
    }
}
