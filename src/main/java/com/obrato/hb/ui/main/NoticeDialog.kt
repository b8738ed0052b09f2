/*
 * Shows a notice whose only wired action is the OK button, which dismisses it while allowing state
 * loss, so a tap after the host has saved its state does not throw.
 */
package com.obrato.hb.ui.main

import android.os.Bundle
import android.view.View
import app.ui2.ViewUtils.setThrottledClick
import com.obrato.hb.databinding.DialogNoticeBinding
import com.solroto.base.binding.BindingDialogFragment

class NoticeDialog : BindingDialogFragment<DialogNoticeBinding>() {
    companion object {
        fun newInstance() = NoticeDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOk.setThrottledClick {
            dismissAllowingStateLoss()
        }
    }
}
