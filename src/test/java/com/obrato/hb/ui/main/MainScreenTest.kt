/*
 * Checks HBMainActivity, the tabbed main screen, as MainActivity.routeTo reaches it.
 * mainScreenController() routes, takes the intent routeTo started from the app's shadow and
 * asserts that it targets HBMainActivity. It then builds the activity with that intent, so the
 * route and any extras arrive as in a real launch. Tab fragments are looked up with their route as
 * the tag. The tests cover tab switching, setting the tabs again, back, each entry of the question
 * tab and the rows of the page lists.
 */
package com.obrato.hb.ui.main

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import api.startServerAndApp
import com.ixnovik.privacy.ui.WebPageActivity
import com.jiakao.bjxf.BjxfApplication
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.hb.ui.home.CollectQuestionActivity
import com.obrato.hb.ui.home.ErrorQuestionActivity
import com.obrato.hb.ui.home.HBQuestionFragment
import com.obrato.hb.ui.my.DriveSkillActivity
import com.obrato.hb.ui.my.HBMyFragment
import com.obrato.hb.ui.my.TrafficLowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        startServerAndApp()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun mainScreen(route: String, extras: android.os.Bundle? = null) = mainScreenController(route, extras).get()

    private fun mainScreenController(route: String, extras: android.os.Bundle? = null): ActivityController<HBMainActivity> {
        // routeTo with the application context records the started intent on the app's shadow,
        // where the next line takes it.
        MainActivity.routeTo(app, route, extras)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HBMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HBMainActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * Pops the oldest intent started on the app and returns its class name; it throws when nothing
     * was started.
     */
    private fun nextScreen(): String = shadowOf(app).nextStartedActivity.component!!.className

    @Test fun theMainScreenOpensOnTheRouteGivenAndSwitchesTabs() {
        val controller = mainScreenController(BjxfApplication.ROUTE_MY, bundleOf("from" to "test"))
        val main = controller.get()
        // the screens draw their own title bars: no action bar over them
        assertNull(main.supportActionBar)
        val my = main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_MY)
        assertTrue(my is HBMyFragment && my.isVisible)
        // The bundle given to routeTo reaches the tab fragment as its arguments.
        assertEquals("test", my!!.requireArguments().getString("from"))

        // Position 0 of the tab bar is the question tab. Switching to it hides the my fragment
        // rather than removing it, so the same instance can be shown again.
        main.binding.tabBar.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(BjxfApplication.ROUTE_QUESTION, main.binding.tabBar.currentTab)
        assertTrue(main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_QUESTION) is HBQuestionFragment)
        assertTrue(my.isHidden)

        // a later route reaches the open main screen
        MainActivity.routeTo(main, BjxfApplication.ROUTE_MY, null)
        // routeTo from the activity records the intent on the activity's shadow. Its SINGLE_TOP
        // flag means it is delivered to the open instance instead of starting a new one.
        val again = shadowOf(main).nextStartedActivity
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        // newIntent hands the intent to the open main screen as onNewIntent would, which must
        // switch back to the my tab.
        controller.newIntent(again)
        idle()
        assertEquals(BjxfApplication.ROUTE_MY, main.binding.tabBar.currentTab)
        assertFalse(my.isHidden)
    }

    @Test fun tabsSetAgainWithTheOldOnesRemovedShowTheCurrentTabAgain() {
        val main = mainScreen(BjxfApplication.ROUTE_MY)
        // Setting the same navItems again, with true and ROUTE_MY, must still leave the my
        // fragment visible.
        main.binding.tabBar.setTabs((app as BjxfApplication).navItems, true, BjxfApplication.ROUTE_MY)
        idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_MY)?.isVisible == true)
    }

    @Test fun backOnTheMainScreenAsksTheApplicationFirstWhichLetsItClose() {
        val main = mainScreen(BjxfApplication.ROUTE_QUESTION)
        // On the question tab, back ends with the main screen finishing.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun eachEntryOfTheQuestionTabOpensItsScreen() {
        val main = mainScreen(BjxfApplication.ROUTE_QUESTION)
        val tab = (main.supportFragmentManager.findFragmentByTag(BjxfApplication.ROUTE_QUESTION) as HBQuestionFragment).binding
        val entries = listOf(
            tab.errorLl to ErrorQuestionActivity::class.java, tab.collectLL to CollectQuestionActivity::class.java,
            tab.jsjqCl to DriveSkillActivity::class.java, tab.jtfgCl to TrafficLowActivity::class.java,
            tab.selectSubTv to SelectSubjectActivity::class.java
        )
        // Each click starts its screen on the app, and nextScreen pops that intent at once, so
        // each check sees only the click just made.
        for ((view, screen) in entries) {
            view.performClick()
            assertEquals(screen.name, nextScreen())
        }
        // VIP behind the login, which can't be kept (hidden keys): the login screen
        tab.vipIv.performClick()
        assertEquals(com.obrato.hb.ui.my.HBLoginActivity::class.java.name, nextScreen())
        // the photo search: its tips dialog, then the camera
        tab.soutikaLl.performClick()
        idle()
        // The tips dialog is attached as a fragment, and the camera starts only after its OK is
        // clicked.
        val tips = main.supportFragmentManager.fragments.filterIsInstance<TakePhotoTipsDialog>().single()
        tips.binding.tvOk.performClick()
        assertEquals(TakePhotoActivity::class.java.name, nextScreen())
    }

    @Test fun aRowOfEachPageListOpensThePageScreenWithItsTitle() {
        val skill = Robolectric.buildActivity(DriveSkillActivity::class.java).setup().get()
        skill.binding.cl1.performClick()
        val traffic = Robolectric.buildActivity(TrafficLowActivity::class.java).setup().get()
        traffic.binding.cl1.performClick()
        // Both rows started WebPageActivity, and the two reads pop their intents in order, the
        // skill page first.
        for (intent in listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)) {
            assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
            // The page's activity title must be the EXTRA_TITLE carried in its intent.
            assertEquals(intent.getStringExtra(WebPageActivity.EXTRA_TITLE), page.title.toString())
        }
    }
}
