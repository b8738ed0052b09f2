/*
 * Shows a login failure message read from the fragment arguments, with a cancel button that
 * dismisses the dialog and then runs the optional callback.
 */
package com.obrato.hb.ui.my

import StringCrypto.StringDecoder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.obrato.hb.databinding.HbDialogLoginFailBinding
import com.solroto.base.binding.BindingDialogFragment
import app.ui2.ViewUtils.setThrottledClick

class Qz2LoginFailDialog : BindingDialogFragment<HbDialogLoginFailBinding>() {

    private var onCancelCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is empty if the key is absent, but requireArguments throws when no arguments
        // were set, so create the dialog through newInstance.
        binding.tvDesc.text =
            requireArguments().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        binding.tvCancel.setThrottledClick {
            dismissAllowingStateLoss()
            onCancelCallback?.invoke()
        }
    }

    companion object {
        fun newInstance(desc: String, onCancelCallback: (() -> Unit)) =
            Qz2LoginFailDialog().apply {
                arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to desc)
                // The description survives recreation in the arguments bundle, but this callback
                // lives only in the field.
                this.onCancelCallback = onCancelCallback
            }
    }
}
