/*
 * Adds a framework fragment with no view, tagged with cls.name so findFragmentByTag can find it.
 * It commits even after state is saved, in which case the add can be lost on restore.
 */
package navigation

import android.app.Fragment
import android.app.FragmentTransaction

/** Adds [fragment] (no view) under its class name and commits. */
@Suppress("DEPRECATION")
fun addFragment(cls: Class<out Fragment>, transaction: FragmentTransaction, fragment: Fragment) {
    transaction.add(fragment, cls.name).commitAllowingStateLoss()
}
