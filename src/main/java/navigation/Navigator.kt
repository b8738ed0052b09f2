/*
 * Finds the fragment manager for an activity, a fragment, or a view; for a view it unwraps the
 * view's context down to its activity.
 */
package navigation

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The fragment manager that a screen shows its dialogs with: of an activity, a fragment, or the activity a view is in. */
object Navigator {
    fun getFragmentManager(target: AppGlobals): FragmentManager {
        if (target !is View) return target.fragmentManager
        var context = target.context
        // Peels ContextWrapper layers, such as a theme wrapper, until a FragmentActivity or a
        // context that wraps nothing is left.
        while (context !is FragmentActivity && context is ContextWrapper) context = context.baseContext
        return context.fragmentManager
    }
}

typealias NavHelper = Navigator
