/*
 * Builds a two-page pager under a tab bar. The titles list sets both the page count and the tab
 * labels, which setupWithViewPager reads from getPageTitle.
 */
package com.obrato.children.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.obrato.children.R
import com.obrato.children.databinding.ChildrenReviewFragmentHomeBinding
import com.solroto.base.binding.BindingFragment

/** The children home in review mode: a tab bar over a pager of [ChildrenFragmentOne] and [ChildrenFragmentTwo]. */
class ChildrenReviewHomeFragment : BindingFragment<ChildrenReviewFragmentHomeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = listOf(getString(R.string.children_tab_one), getString(R.string.children_tab_two))
        // Uses childFragmentManager because the pages live inside this fragment. Only the page on
        // screen is resumed; the other stays started.
        binding.vp.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment =
                if (position == 0) ChildrenFragmentOne() else ChildrenFragmentTwo()
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tab.setupWithViewPager(binding.vp)
    }
}
