/*
 * Inflates the binding in onCreateView and drops it in onDestroyView. It applies the open hooks at
 * two points: cancelability in onCreate, and touch-outside, Back, background and size to the
 * dialog and its window in onStart. showDialog shows the dialog tagged with its class name.
 */
package com.solroto.base.binding

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.binding.BindingUtils
import com.solroto.base.R

/** A dialog whose view is the ViewBinding [VB] named by its type argument, with its window flags as hooks. */
abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    val binding: VB get() = _binding!!

    /** Back does nothing while this is true. */
    open fun blockBackPress(): Boolean = false
    open fun isCancelableDialog(): Boolean = true
    open fun isCancelableOnTouchOutside(): Boolean = false
    open fun isFullWidth(): Boolean = false
    open fun isFullScreen(): Boolean = false
    open fun isTransparentBackground(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        isCancelable = isCancelableDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BindingUtils.inflateBinding<VB>(this, inflater, container, false).also { _binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        // Returning true consumes Back, but only while blockBackPress is true; other keys, and
        // Back otherwise, go on to the dialog.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && blockBackPress() }
        val window = dialog.window ?: return
        // Unless the transparent hook is true, the window gets a white background.
        if (!isTransparentBackground()) window.setBackgroundDrawableResource(android.R.color.white)
        val full = WindowManager.LayoutParams.MATCH_PARENT
        val wrap = WindowManager.LayoutParams.WRAP_CONTENT
        // Full screen wins when both hooks are true; with neither, the window keeps its default
        // size.
        when {
            isFullScreen() -> window.setLayout(full, full)
            isFullWidth() -> window.setLayout(full, wrap)
        }
    }

    fun showDialog(manager: FragmentManager) {
        // Skipped once the manager has saved its state, since a show then would fail; nothing is
        // shown in that case.
        if (!manager.isStateSaved) show(manager, javaClass.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
