/*
 * Shows photo-taking tips with cancel and OK buttons; both dismiss the dialog, and only OK then
 * runs the callback given to newInstance.
 */
package com.obrato.hb.ui.main

import android.os.Bundle
import android.view.View
import app.ui2.ViewUtils.setThrottledClick
import com.obrato.hb.databinding.DialogTakePhotoBinding
import com.solroto.base.binding.BindingDialogFragment

class TakePhotoTipsDialog : BindingDialogFragment<DialogTakePhotoBinding>() {
    companion object {
        fun newInstance(onConfirmed: () -> Unit) = TakePhotoTipsDialog().apply {
            this.onConfirmed = onConfirmed
        }
    }

    /**
     * Kept only in memory, not in fragment arguments, so a dialog that the system recreates has a
     * null callback and OK just dismisses.
     */
    private var onConfirmed : (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setThrottledClick {
            dismissAllowingStateLoss()
        }
        binding.tvOk.setThrottledClick {
            dismissAllowingStateLoss()
            onConfirmed?.invoke()
        }
    }
}
