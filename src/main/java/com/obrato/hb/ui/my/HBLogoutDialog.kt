/*
 * Shows a sign-out confirmation dialog. Confirming runs the sign-out in the view's lifecycle
 * coroutine scope and shows a loading overlay while it runs. On success it syncs user info,
 * restarts at SelectSubjectActivity in a fresh task, passes true to the caller's callback and
 * dismisses. Cancelling passes false and dismisses. Each button also reports an event whose name
 * is decrypted from byte arrays.
 */
package com.obrato.hb.ui.my

import app.ads.ui.pause
import app.lifecycle2.reportEventWithExtra
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui2.ViewUtils.setThrottledClick
import app.user.UserRepository
import StringCrypto.StringDecoder as StringCrypto
import com.obrato.hb.databinding.HbDialogLogoutBinding
import com.obrato.hb.ui.main.SelectSubjectActivity
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import android.content.Intent
import kotlinx.coroutines.launch

class HBLogoutDialog : BindingDialogFragment<HbDialogLogoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(block: (Boolean) -> Unit): HBLogoutDialog {
            return HBLogoutDialog()
                .apply {
                    resultCallback = block
                }
        }
    }

    /**
     * Set only through newInstance and kept in memory, so a dialog recreated by the system has no
     * callback, and invoking it then does nothing.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        binding.tvOk.setThrottledClick {
            // Tied to the view lifecycle, so the coroutine is cancelled if the dialog's view is
            // destroyed during sign-out.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.loading.root.isVisible = true
                val isLogout = UserRepository.signOut()
                binding.loading.root.isVisible = false
                // On failure the overlay is already hidden, the dialog stays open and the callback
                // is not invoked.
                if (!isLogout) {
                    pause()
                    return@launch
                }

                UserRepository.syncUserInfo()

                startActivity(
                    Intent(requireContext(), SelectSubjectActivity::class.java)
                        .apply {
                            // Clearing the task removes the existing activity stack, so back
                            // navigation cannot return to screens opened before sign-out.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                )
                resultCallback?.invoke(true)
                dismissAllowingStateLoss()
            }

            // Runs right after the coroutine is launched, so the event is reported before sign-out
            // finishes, whatever its outcome.
            reportEventWithExtra(
                StringCrypto.decrypt(
                    byteArrayOf(9, 4, 0, -6, -18, -89, -116, -40, -56, 21, -21, -54, 35, 69, 102, 22, 13, -43, -71, -50, -88, 93, -64, -28, 73, -26, -34, -118, 118, -31, -71, 27, 118, 49, -5, 26),
                    byteArrayOf(-100, 96, 100, -103, -127, -50, -13, -47, -16, 76, -89, 21, 119, 6, -50, -82, -88, 49, -73, -70, -107, -56, 79, -127, 83, -72, -70, -30, 5, -63, -89, -112, 63, 1, -98, 91)
                )
            )
        }

        binding.tvCancel.setThrottledClick {
            resultCallback?.invoke(false)
            // Dismissing while allowing state loss avoids an exception if the click lands after
            // the host has saved its state.
            dismissAllowingStateLoss()

            reportEventWithExtra(
                StringCrypto.decrypt(
                    byteArrayOf(-9, -55, -43, 80, -11, 4, 28, 61, 108, 100, -13, -77, -18, 13, 103, -30, 78, -78, 11, 110, -78, 92, 22, -24, -37, -15, 21, -82, -99, 110, -124, -9, 109, 107, -107, 80),
                    byteArrayOf(98, -76, 49, 92, -51, 69, 84, -32, 50, -89, 116, 98, -60, 53, 76, 120, 91, -5, 3, 47, -88, -70, 107, -66, -68, 90, -46, 8, 56, 122, 0, 56, 55, 31, -88, 4)
                )
            )
        }
    }

    override fun isCancelableDialog(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true
}
