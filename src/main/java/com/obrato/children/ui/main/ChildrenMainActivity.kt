/*
 * Picks the home fragment once in onCreate, from the review flag, and places it in a plain
 * FrameLayout under the toolbar.
 */
package com.obrato.children.ui.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.obrato.children.ui.home.ChildrenHomeFragment
import com.obrato.children.ui.home.ChildrenReviewHomeFragment
import com.obrato.common_app.BaseApplication
import com.solroto.base.base.BaseActivity

/**
 * The home of children mode: [ChildrenHomeFragment] (book grid and the exit button that leads to the PIN check, the
 * only way out), or in review mode [ChildrenReviewHomeFragment].
 */
class ChildrenMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A generated id is needed because the fragment transaction finds its container by id.
        val box = FrameLayout(this).apply { id = View.generateViewId() }
        setContentWithToolbar(box)
        run {
            val home = if (BaseApplication.instance.isInReview) ChildrenReviewHomeFragment() else ChildrenHomeFragment()
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().replace(box.id, home).commitNow()
        }
    }
}
