package com.obrato.hb.ui.my

import android.os.Looper
import android.view.View
import api.ApiParams
import api.startServerAndApp
import app.tracking.EventTrackingApi
import app.user.UserManager
import com.jiakao.bjxf.wxapi.WXPayEntryActivity
import com.obrato.hb.net.VipConfigBean
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import wechat.WechatManager
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    private lateinit var server: AppServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        ApiParams.isPrivacyAgreed = true
        server = startServerAndApp()
        runBlocking { EventTrackingApi.registerDevice() } // as the app's start does
        // WeChat's stand-in answers through the Application it was made with: this test's
        WechatManager.getInstance().api = null
        UserManager.fullUser = null
    }

    @After fun tearDown() {
        WXAPIFactory.payAnswersPaid = false
    }

    /** Runs the main looper until [done] or five seconds. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(rv: androidx.recyclerview.widget.RecyclerView) =
        (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).data as List<VipConfigBean>

    private fun open(): VipActivity {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertTrue(idleUntil { items(activity.binding.vipRv).isNotEmpty() && items(activity.binding.soutiRv).isNotEmpty() })
        return activity
    }

    private fun tap(rv: androidx.recyclerview.widget.RecyclerView, position: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Confirms, waits for the order at the server and returns WeChat's answer, not yet delivered. */
    private fun order(activity: VipActivity): android.content.Intent {
        val orders = server.orders.size
        Thread.sleep(600) // past the button's click throttle
        activity.binding.confirmIv.performClick()
        assertTrue(idleUntil { server.orders.size == orders + 1 })
        assertEquals(View.VISIBLE, activity.binding.loading.root.visibility)
        var answer: android.content.Intent? = null
        assertTrue(idleUntil { answer = shadowOf(app).nextStartedActivity; answer != null })
        return answer!!
    }

    private fun deliver(answer: android.content.Intent) {
        assertEquals(WXPayEntryActivity::class.java.name, answer.component!!.className)
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun listsShowTheServersConfigsWithTheFirstCardSelected() {
        val activity = open()
        assertEquals(listOf(1, 2), items(activity.binding.vipRv).map { it.id })
        assertEquals(listOf(8), items(activity.binding.vipRv).filter { it.id == 2 }.map { it.vipType })
        assertEquals(listOf(11, 12), items(activity.binding.soutiRv).map { it.id })
        assertEquals(listOf(true, false), items(activity.binding.soutiRv).map { it.isSelect })
        assertTrue(items(activity.binding.vipRv).none { it.isSelect })
    }

    @Test fun aMembershipOrderReachesTheServerAndTheDefaultAnswerGivesNoVip() {
        val activity = open()
        tap(activity.binding.vipRv, 0)
        assertTrue(items(activity.binding.soutiRv).none { it.isSelect })
        assertEquals(listOf(true, false), items(activity.binding.vipRv).map { it.isSelect })

        deliver(order(activity))
        val placed = server.orders.values.last()
        assertEquals("vip", placed.kind)
        assertEquals(1, placed.item.get("id").asInt)
        assertEquals(View.GONE, activity.binding.loading.root.visibility)
        assertFalse(placed.paid)
        assertFalse(UserManager.isMember())
    }

    @Test fun aPaidAnswerShowsVipOnlyAsTheServerReportsIt() {
        WXAPIFactory.payAnswersPaid = true
        val activity = open()
        // the preselected search card: paid, but no membership
        deliver(order(activity))
        assertEquals("goods", server.orders.values.last().kind)
        assertTrue(idleUntil { activity.binding.loading.root.visibility == View.GONE })
        assertFalse(UserManager.isMember())

        tap(activity.binding.vipRv, 0)
        val answer = order(activity)
        server.markPaid(server.orders.keys.last())
        deliver(answer)
        assertTrue(idleUntil { UserManager.isMember() })
        assertEquals(View.GONE, activity.binding.loading.root.visibility)
        assertEquals(UserManager.fullUser!!.memberDays.toString(), activity.binding.viptimeTv.text.toString())
    }

    private fun dialog(activity: VipActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WanliuDialog>().firstOrNull()

    @Test fun backWithinADayShowsTheOfferAfterItLeaves() {
        val activity = open()
        val before = System.currentTimeMillis()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = MMKV.defaultMMKV().decodeLong(WanliuDialog.endTimeKey)
        assertTrue(deadline >= before + 24 * 3600_000L && deadline <= System.currentTimeMillis() + 24 * 3600_000L)
        assertFalse(activity.isFinishing)
        val offer = dialog(activity)
        assertNotNull(offer)

        // the offer's button takes the membership of type 8 instead of the card
        offer!!.binding.doubleTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(items(activity.binding.soutiRv).none { it.isSelect })
        assertEquals(listOf(8), items(activity.binding.vipRv).filter { it.isSelect }.map { it.vipType })
        assertFalse(activity.isFinishing)

        // the second back still offers; quitting leaves
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(activity)!!.binding.quitTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        // once the deadline has passed, back leaves with no offer
        MMKV.defaultMMKV().encode(WanliuDialog.endTimeKey, System.currentTimeMillis() - 1)
        val next = open()
        next.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog(next))
        assertTrue(next.isFinishing)
    }
}
