/*
 * Describes one navigation tab, including the fragment class NavRegistry instantiates for its
 * route.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import app.fragment.NavItem
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R

data class TabItem(
    override val route: String,
    val title: String,
    val iconRes: Int,
    val badgeCount: Int?,
    val fragmentClass: Class<out Fragment>,
    val tintColor: Int = 0xff9cb3b1.toInt(),
    val selectedColor: Int = BaseApplication.color(R.color.tab_selected),
    val selectedIcon: Int? = null
) : NavItem
