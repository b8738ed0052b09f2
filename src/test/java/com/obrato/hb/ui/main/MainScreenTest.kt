package com.obrato.hb.ui.main

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import api.ApiParams
import api.startServerAndApp
import app.tracking.EventTrackingApi
import app.user.UserManager
import cn.solroto.config.AppConfigManager
import com.anythink.nativead.api.ATNativeAdView
import com.ixnovik.privacy.ui.WebPageActivity
import com.jiakao.bjxf.BjxfApplication
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.hb.ui.home.CollectQuestionActivity
import com.obrato.hb.ui.home.ErrorQuestionActivity
import com.obrato.hb.ui.home.HBQuestionFragment
import com.obrato.hb.ui.my.DriveSkillActivity
import com.obrato.hb.ui.my.HBMyFragment
import com.obrato.hb.ui.my.TrafficLowActivity
import com.obrato.hb.ui.my.VipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var server: AppServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = startServerAndApp()
        ApiParams.isPrivacyAgreed = true
        UserManager.accessToken = ""
        UserManager.vipLevel = 1
        runBlocking { EventTrackingApi.registerDevice() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // a server call off the main thread, the main looper kept turning (the main screen's start posts to it)
    private fun <T> call(block: suspend () -> T): T {
        val result = java.util.concurrent.atomic.AtomicReference<Result<T>?>()
        Thread { result.set(runCatching { runBlocking { block() } }) }.start()
        val end = System.currentTimeMillis() + 10000
        while (result.get() == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        return result.get()!!.getOrThrow()
    }

    private fun mainScreen(route: String, extras: android.os.Bundle? = null) = mainScreenController(route, extras).get()

    private fun mainScreenController(route: String, extras: android.os.Bundle? = null): ActivityController<HBMainActivity> {
        MainActivity.routeTo(app, route, extras)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HBMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HBMainActivity::class.java, intent).setup().also { idle() }
    }

    private fun nextScreen(): String = shadowOf(app).nextStartedActivity.component!!.className

    private fun switchAds(enabled: Int) {
        server.config.getAsJsonObject("switch").addProperty("enabled", enabled)
        val loaded = CountDownLatch(1)
        AppConfigManager.loadConfig { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
    }

    @Test fun theMainScreenOpensOnTheRouteGivenAndSwitchesTabs() {
        val controller = mainScreenController(BjxfApplication.ROUTE_MY, bundleOf("from" to "test"))
        val main = controller.get()
        val my = main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_MY)
        assertTrue(my is HBMyFragment && my.isVisible)
        assertEquals("test", my!!.requireArguments().getString("from"))

        main.binding.tabBar.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(BjxfApplication.ROUTE_QUESTION, main.binding.tabBar.currentTab)
        assertTrue(main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_QUESTION) is HBQuestionFragment)
        assertTrue(my.isHidden)

        // a later route reaches the open main screen
        MainActivity.routeTo(main, BjxfApplication.ROUTE_MY, null)
        val again = shadowOf(main).nextStartedActivity
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        controller.newIntent(again)
        idle()
        assertEquals(BjxfApplication.ROUTE_MY, main.binding.tabBar.currentTab)
        assertFalse(my.isHidden)
    }

    @Test fun backOnTheMainScreenAsksTheApplicationFirstWhichLetsItClose() {
        val main = mainScreen(BjxfApplication.ROUTE_QUESTION)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun theMyTabShowsTheUserTheServerReturned() {
        call { UserManager.fetchUserById("code-my") }
        server.users.getValue(UserManager.userId).apply {
            memberUntil = System.currentTimeMillis() + 86_400_000L * 30
            searchProp = 3
            collect += listOf(1, 2)
            wrong += 5
        }
        val user = call { UserManager.fetchUserInfo() }!!
        val my = mainScreen(BjxfApplication.ROUTE_MY).supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_MY) as HBMyFragment
        assertEquals(user.nickName, my.binding.tvSign.text.toString())
        assertTrue(user.nickName!!.isNotEmpty())
        assertEquals("3", my.binding.coinTotalTv.text.toString())
        assertEquals("2", my.binding.collectTv.text.toString())
        assertEquals("1", my.binding.errorTv.text.toString())
        assertFalse(my.binding.goVipTv.isVisible)
        assertTrue(my.binding.vipStateTv.text.contains(user.expireDate!!))
    }

    @Test fun eachEntryOfTheQuestionTabOpensItsScreen() {
        val main = mainScreen(BjxfApplication.ROUTE_QUESTION)
        val tab = (main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_QUESTION) as HBQuestionFragment).binding
        val entries = listOf(
            tab.errorLl to ErrorQuestionActivity::class.java, tab.collectLL to CollectQuestionActivity::class.java,
            tab.jsjqCl to DriveSkillActivity::class.java, tab.jtfgCl to TrafficLowActivity::class.java,
            tab.selectSubTv to SelectSubjectActivity::class.java
        )
        for ((view, screen) in entries) {
            view.performClick()
            assertEquals(screen.name, nextScreen())
        }
        // VIP behind the login: the login screen first, then the shop
        tab.vipIv.performClick()
        assertEquals(com.obrato.hb.ui.my.HBLoginActivity::class.java.name, nextScreen())
        call { UserManager.fetchUserById("code-vip") }
        Thread.sleep(600)
        tab.vipIv.performClick()
        assertEquals(VipActivity::class.java.name, nextScreen())
        // the photo search: its tips dialog, then the camera
        tab.soutikaLl.performClick()
        idle()
        val tips = main.supportFragmentManager.fragments.filterIsInstance<TakePhotoTipsDialog>().single()
        tips.binding.tvOk.performClick()
        assertEquals(TakePhotoActivity::class.java.name, nextScreen())
    }

    @Test fun theMyTabsSlotShowsThePlaceholderAdWhenAdsAreOnAndNothingWhenOff() {
        switchAds(1)
        var my = mainScreen(BjxfApplication.ROUTE_MY).supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_MY) as HBMyFragment
        repeat(3) { idle() }
        assertTrue(my.binding.adContainer.getChildAt(0) is ATNativeAdView)
        switchAds(0)
        my = mainScreen(BjxfApplication.ROUTE_MY).supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_MY) as HBMyFragment
        repeat(3) { idle() }
        assertEquals(0, my.binding.adContainer.childCount)
    }

    @Test fun aRowOfEachPageListOpensThePageScreenWithItsTitle() {
        val skill = Robolectric.buildActivity(DriveSkillActivity::class.java).setup().get()
        skill.binding.cl1.performClick()
        val traffic = Robolectric.buildActivity(TrafficLowActivity::class.java).setup().get()
        traffic.binding.cl1.performClick()
        for (intent in listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)) {
            assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
            assertEquals(intent.getStringExtra(WebPageActivity.EXTRA_TITLE), page.title.toString())
        }
    }
}
