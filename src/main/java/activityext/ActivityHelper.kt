/*
 * Hands the activity to navigation.Navigator.getFragmentManager and returns what it gives, adding
 * nothing of its own.
 */
package activityext

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object ActivityHelper {
    fun fragmentManagerOf(activity: FragmentActivity): FragmentManager = navigation.Navigator.getFragmentManager(activity)
}
