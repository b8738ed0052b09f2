/*
 * Inflates the ViewBinding named by VB as the fragment's view and keeps it until the view is
 * destroyed. On each resume it hands subclasses an ImmersionBar so they can set the status bar.
 */
package com.solroto.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.BindingUtils
import com.gyf.immersionbar.ImmersionBar

/** A fragment whose view is the ViewBinding [VB] named by its type argument; [binding] holds while the view lives. */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BindingUtils.inflateBinding<VB>(this, inflater, container, false).also { _binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        resetStatusBarOffsets(ImmersionBar.with(this))
    }

    /** Sets the status bar for this page when it shows. */
    open fun resetStatusBarOffsets(immersionBar: ImmersionBar?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because a fragment on the back stack outlives its view.
        _binding = null
    }
}
