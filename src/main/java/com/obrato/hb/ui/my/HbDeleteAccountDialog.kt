/*
 * Shows a full-width confirmation dialog for deleting the account that can be cancelled by
 * touching outside it, and reports the user's choice through the Boolean callback given to
 * newInstance. Confirming starts a coroutine tied to the view lifecycle. It shows the loading
 * view, awaits UserRepository.deleteAccount and hides the loading view again. On success it
 * invokes the callback with true and dismisses. Cancelling invokes it with false and dismisses at
 * once.
 */
package com.obrato.hb.ui.my

import app.ads.ui.log
import app.ads.ui.pause
import StringCrypto.StringDecoder

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.lifecycle2.reportEventWithExtra
import com.obrato.hb.databinding.HbDialogDeleteAccountBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import app.ui2.ViewUtils.setThrottledClick
import user.UserRepository

class HbDeleteAccountDialog: BindingDialogFragment<HbDialogDeleteAccountBinding>() {

    /**
     * Set only by newInstance and not kept in arguments, so a fragment the system recreates has a
     * null listener and the safe calls skip it.
     */
    private var listener: ((Boolean) -> Unit)? = null

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)
        binding.tvOk.setThrottledClick {
            viewLifecycleOwner.lifecycleScope.launch {
                // The loading view stays visible while the request runs
                binding.loading.root.isVisible = true
                val deleted = UserRepository.deleteAccount()
                binding.loading.root.isVisible = false
                if (deleted) {
                    log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    listener?.invoke(true)
                    dismissAllowingStateLoss()
                } else {
                    pause()
                }
            }
            // Runs right after the coroutine is launched, so this event is reported before the
            // delete result is known.
            reportEventWithExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.tvCancel.setThrottledClick {
            listener?.invoke(false)
            dismissAllowingStateLoss()
            reportEventWithExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    companion object {
        fun newInstance(listener: ((Boolean) -> Unit)) = HbDeleteAccountDialog().apply {
            this.listener = listener
        }
    }
}
