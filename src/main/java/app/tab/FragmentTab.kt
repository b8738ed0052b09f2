/*
 * Describes one tab: its title and subtitle, icon, optional badge, the Fragment class it shows,
 * and packed ARGB colors for normal and selected states.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.fragment.PagedPresenter

data class FragmentTab(
    override val title: String,
    val subtitle: String,
    val iconResId: Int,
    val badge: Int?,
    val fragmentClass: Class<out Fragment>,
    val normalColor: Int = 0xFF999999.toInt(),
    val selectedColor: Int = 0xFFFF3B30.toInt()
) : PagedPresenter
