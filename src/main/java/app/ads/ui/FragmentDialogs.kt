/*
 * Reports whether a fragment manager holds a DialogFragment, either among its own fragments or
 * anywhere in the child fragment trees beneath them.
 */
package app.ads.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentDialogs {

    // Recursively searches the child fragments for any DialogFragment.
    private fun Fragment.hasDialogDescendant(): Boolean {
        val list = childFragmentManager.fragments
        if (list.isEmpty()) return false
        // Depth-first walk that checks each child, then that child's own descendants, and returns
        // on the first dialog found.
        for (child in list) {
            if (child is DialogFragment) return true
            if (child.hasDialogDescendant()) return true
        }
        return false
    }

    fun hasDialogFragment(manager: FragmentManager): Boolean {
        // Top-level fragments are scanned first, so a direct dialog is found without walking any
        // subtree.
        if (manager.fragments.any { it is DialogFragment }) return true
        return manager.fragments.any { it.hasDialogDescendant() }
    }
}
