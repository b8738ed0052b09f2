/*
 * Drives VipActivity under Robolectric after startServerAndApp. One test lets 30 seconds of
 * main-looper time pass and checks both lists and membership. It then clicks confirm and follows
 * the loading overlay until it hides, with no order on the server. The other test presses back and
 * checks that the activity finishes without adding a WanliuDialog.
 */
package com.obrato.hb.ui.my

import android.os.Looper
import android.view.View
import api.idleUntil
import api.startServerAndApp
import app.user.UserManager
import com.obrato.hb.net.VipConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shop's lists and orders are user calls, which need the session that hidden keys can't keep. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    /**
     * Reads the data list of the RecyclerView's BaseQuickAdapter; another adapter class fails with
     * a ClassCastException, while the element type goes unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(rv: androidx.recyclerview.widget.RecyclerView) =
        (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).data as List<VipConfigBean>

    @Test fun theListsStayEmptyAndConfirmingOrdersNothing() {
        val server = startServerAndApp()
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // both list calls wait out the session retries, then give nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(items(activity.binding.vipRv).isEmpty() && items(activity.binding.soutiRv).isEmpty())
        assertFalse(UserManager.isMember())

        Thread.sleep(600) // past the button's click throttle
        activity.binding.confirmIv.performClick()
        // Asserted before any idling, so the overlay must appear within the click itself.
        assertEquals(View.VISIBLE, activity.binding.loading.root.visibility)
        assertTrue(idleUntil { activity.binding.loading.root.visibility == View.GONE })
        assertTrue(server.orders.isEmpty())
    }

    @Test fun backLeavesAtOnceAsTheOffersDeadlineIsNotKept() {
        startServerAndApp()
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        activity.onBackPressed()
        // Runs whatever the back press posted, so a dialog added afterwards would still show up in
        // the check below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is WanliuDialog })
        assertTrue(activity.isFinishing)
    }
}
