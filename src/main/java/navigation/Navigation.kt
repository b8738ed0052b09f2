/*
 * Navigation helpers that accept a FragmentActivity or Fragment typed as AppGlobals and act on the
 * owning activity. Launches go through startForResult, which hands the intent and a fresh request
 * code to a ResultFragment and removes that fragment once its result callback runs. Other target
 * types are ignored, except by fragmentManager, which throws.
 */
package navigation

import StringCrypto.StringDecoder
import activity.extras.RequestCodes
import activity.extras.ResultFragment
import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Returns the activity behind the given activity or fragment, or null for anything else.
 */
fun getActivity(target: AppGlobals): FragmentActivity? {
    return when (target) {
        is FragmentActivity -> target
        is Fragment -> target.requireActivity()
        else -> {
            null
        }
    }

}

fun startForResult(target: AppGlobals,  intent: Intent,
                   callback: ((data: Intent?) -> Unit)? = null) {
    getActivity(target)?.also { activity ->
        val fragment = ResultFragment()
        // The shared counter is bumped before use, so consecutive calls pass different codes.
        RequestCodes.requestCode++
        fragment.launch(RequestCodes.requestCode, intent) {
            callback?.invoke(it)
            activity.fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        addFragment(ResultFragment::class.java, activity.fragmentManager.beginTransaction(), fragment)
    }
}

inline fun <reified T : Activity> startActivity(target: AppGlobals, vararg args: Pair<String, Any?>,
                                                noinline callback: ((data: Intent?) -> Unit)? = null) {
    val activity = getActivity(target)
    // bundleOf throws for values a Bundle cannot hold.
    val intent = Intent(activity, T::class.java).putExtras(bundleOf(*args))
    startForResult(target, intent, callback)
}

fun goBack(target: AppGlobals) {
    when (target) {
        is FragmentActivity -> target.onBackPressed()
        is Fragment -> target.requireActivity().onBackPressed()
        else -> {}
    }
}


/**
 * startForResult reads this from the resolved activity, so result fragments go to its
 * supportFragmentManager even for a Fragment target.
 */
val AppGlobals.fragmentManager: FragmentManager
    get() = when (this) {
        is FragmentActivity -> this.supportFragmentManager
        is Fragment -> this.childFragmentManager
        else -> throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
