/*
 * Shows an exit ad dialog over the given activity: onCreate makes the window transparent and
 * full-screen, starts the ad slot in its container, and wires the exit and continue buttons.
 */
package app.ad.exit

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.quatatec.ad.SplashSlot
import com.quatatec.ad.databinding.AdLayoutExitBinding

/**
 * 退屏广告弹窗
 */
 class ExitAdDialog(private val activity: Activity, private val adSlot: String) : Dialog(activity) {
  /**
   * Set only in onCreate, so reading it before the dialog is created throws.
   */
  lateinit var binding: AdLayoutExitBinding
  override fun onCreate(savedInstanceState: Bundle?) {
   super.onCreate(savedInstanceState)
   window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
   window?.setLayout(activity.resources.displayMetrics.widthPixels,
    activity.resources.displayMetrics.heightPixels)
   binding = AdLayoutExitBinding.inflate(layoutInflater)
   setContentView(binding.root)
   SplashSlot(adSlot, binding.exitAdContainer).start()
   binding.tvExit.setOnClickListener {
    dismiss()
    // Sends the whole task to the background instead of finishing the activity.
    activity.moveTaskToBack(true)
   }
   binding.tvContinue.setOnClickListener { dismiss() }
  }
 }
