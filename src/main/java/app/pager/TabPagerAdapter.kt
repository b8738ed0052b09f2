/*
 * Supplies a fixed fragment list and a parallel title list to a pager, both indexed by page
 * position.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
  val fragmentManager: FragmentManager,
  val fragments: List<Fragment>,
  val titles: List<String>
): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getCount() = fragments.size

  override fun getItem(position: Int) = fragments[position]

  /**
   * Titles are indexed like fragments, so a titles list shorter than the fragments list throws
   * here.
   */
  override fun getPageTitle(position: Int): CharSequence = titles[position]
}
