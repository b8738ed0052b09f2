/*
 * Shows and hides a full-area loading layout as a fragment inside a caller-given container.
 * newInstance stores the layout id in the fragment's arguments, and onCreateView inflates it from
 * there. show and dismiss find the fragment by a fixed class-name tag, so each FragmentManager
 * holds at most one such loading fragment. They commit with state loss allowed.
 */
package com.obrato.vm_action.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrato.vm_action.R
import StringCrypto.StringDecoder

internal class FragmentActionLoading : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws when the fragment was built without arguments, so create it
        // through newInstance. The key must match the one written there.
        return inflater.inflate(requireArguments().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())), container, false)
    }

    companion object {

        /**
         * The layout id goes into the arguments bundle so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(@LayoutRes layout: Int): FragmentActionLoading {
            return FragmentActionLoading().apply {
                arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to layout)
            }
        }

        fun show(
            manager: FragmentManager,
            containerViewId: Int,
            @LayoutRes layout: Int = R.layout.loading
        ) {
            // An existing fragment with this tag is shown again rather than added a second time.
            val fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                val loading = newInstance(layout)
                manager.beginTransaction()
                    .add(containerViewId, loading, tag)
                    .show(loading)
                    .commitAllowingStateLoss()
            } else {
                manager.beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss()
            }
        }

        /**
         * Does nothing when no fragment with this tag exists.
         */
        fun dismiss(manager: FragmentManager) {
            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null) {
                manager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }

        /**
         * Both show and dismiss look up this name, so their calls pair up per manager.
         */
        private val tag: String
            get() = FragmentActionLoading::class.java.simpleName
    }
}
