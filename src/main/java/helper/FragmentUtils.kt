/*
 * Returns the support FragmentManager of a FragmentActivity.
 */
package helper

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    fun getFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}
