package com.obrato.hb.ui.main

import android.os.Bundle
import android.view.View
import viewutils.throttledClick
import com.obrato.hb.databinding.DialogTakePhotoBinding
import com.solroto.base.binding.BindingDialogFragment

class TakePhotoTipsDialog : BindingDialogFragment<DialogTakePhotoBinding>() {
    companion object {
        fun newInstance(onConfirmed: () -> Unit) = TakePhotoTipsDialog().apply {
            this.onConfirmed = onConfirmed
        }
    }

    private var onConfirmed : (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.throttledClick {
            dismissAllowingStateLoss()
        }
        binding.tvOk.throttledClick {
            dismissAllowingStateLoss()
            onConfirmed?.invoke()
        }
    }
}
