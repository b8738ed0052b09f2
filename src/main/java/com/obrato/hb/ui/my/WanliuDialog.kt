/*
 * A full-screen, transparent dialog that counts down in hours, minutes and seconds toward an end
 * time read from MMKV, while a light pulses and a shadow sweeps across the confirm button.
 * onViewCreated starts both animations and then restoreCountdown, which either starts a
 * CountDownTimer or closes the dialog at once. The timer and the sweep animator are kept in fields
 * so onDestroyView can cancel them. One button closes the dialog and finishes the host activity;
 * the other closes it and runs the callback given to newInstance.
 */
package com.obrato.hb.ui.my

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import app.shadow.PulseAnimator
import app.ui2.DisplayUtils
import app.ui2.ViewUtils.setThrottledClick
import com.obrato.hb.databinding.HbDialogWanliuBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import com.tencent.mmkv.MMKV
import StringCrypto.StringDecoder

class WanliuDialog : BindingDialogFragment<HbDialogWanliuBinding>() {

    private var timer: CountDownTimer? = null
    private var shadowAnimator: ObjectAnimator? = null

    /**
     * Set only by newInstance and not saved in arguments; when it is null the confirm button just
     * dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    companion object {
        @JvmField
        val endTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun newInstance(onConfirm: () -> Unit): WanliuDialog {
            return WanliuDialog().apply { this.onConfirm = onConfirm }
        }
    }

    private val mmkv by lazy { MMKV.defaultMMKV() }

     fun getKv(): MMKV {
        return mmkv
    }

     fun startCountdown(remainingTime: Long) {
        timer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not capped at 24, e.g. 3,725,000 ms gives 1 h, 125,000 ms left gives 2
                // min, 5,000 ms left gives 5 s.
                val hours = (millisUntilFinished / (60 * 60 * 1000)).toInt()
                val minutes = ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)).toInt()
                val seconds = ((millisUntilFinished % (60 * 1000)) / 1000).toInt()

                binding.shiTv.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hours)
                binding.fenTv.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), minutes)
                binding.miaoTv.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), seconds)
            }

            override fun onFinish() {
                // Allows state loss because the timer can finish after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }.start()
    }

    // Counts down to the end time stored in MMKV, or closes the dialog if it has passed
     fun restoreCountdown() {
        val endTime = getKv().decodeLong(endTimeKey)
        val currentTime = System.currentTimeMillis()
        // MMKV returns 0 for a missing key, so with no stored time this goes negative and the
        // dialog closes.
        val remainingTime = endTime - currentTime

        if (remainingTime > 0) {
            startCountdown(remainingTime)
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreen() = true

    override fun isTransparentBackground() = true

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        shadowAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        PulseAnimator.startPulse(binding.ivLight, 1.5f, 2.1f, 1000L, ValueAnimator.REVERSE)

        startShadowAnimation()
        // Runs after startShadowAnimation, whose work is posted and so only happens after layout.
        restoreCountdown()

        binding.quitTv.setThrottledClick {
            dismissAllowingStateLoss()
            requireActivity().finish()
        }

        binding.doubleTv.setThrottledClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    // Sweeps the shadow across the button once its width is known
    fun startShadowAnimation() {
        // Posting waits for layout, so doubleTv.width is measured rather than 0.
        binding.shadowIv.post {
            ObjectAnimator.ofFloat(
                binding.shadowIv,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0f,
                (binding.doubleTv.width - DisplayUtils.dpToPx(70)).toFloat()
            ).apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }.also { shadowAnimator = it }.start()
        }
    }
}
