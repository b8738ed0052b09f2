/*
 * Builds fragments for navigation routes by looking up the application's nav items, which are read
 * lazily on first access.
 */
package app.navigation2

import StringCrypto.StringDecoder

import androidx.fragment.app.Fragment
import app.fragment.NavItem
import com.obrato.common_app.BaseApplication

object NavRegistry {
    val items: List<NavItem> by lazy {
        BaseApplication.instance.navItems
    }
    val appName by lazy {
        BaseApplication.instance.channel
    }
    fun createFragment(route: String): Fragment {
        val item = items.find { it.route == route }
            ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + route)
        // A non-TabItem entry throws ClassCastException, and the fragment class needs a public
        // no-argument constructor.
        return (item as TabItem).fragmentClass.newInstance()
    }
}
