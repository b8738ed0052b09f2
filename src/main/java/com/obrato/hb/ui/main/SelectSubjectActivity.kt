/*
 * Lets the user pick one of three subject cards and one of four vehicle cards, then either hands
 * the choice back to the caller or submits it to the server. onCreate seeds drivingType, subject
 * and type with defaults. Each card click rewrites those shared fields and restyles its whole
 * group so only the tapped card looks selected. The confirm button reads the three fields when it
 * is tapped. Depending on the extra read into fromSource, it either returns them with result code
 * 20000, or sends them through UserRepository, stores the returned user and opens HBMainActivity.
 */
package com.obrato.hb.ui.main

import app.ads.ui.log
import app.ads.ui.pause
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui2.ViewUtils.setThrottledClick
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivitySelectSubjectBinding
import com.obrato.hb.net.DriveLicenseParam
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch
import user.UserRepository
import views.RedDotHelper
import StringCrypto.StringDecoder

/**
 * Screen state lives in the three nullable Int fields at the bottom of the class. Only the
 * defaults in onCreate and the card click handlers write them, and only the confirm handler reads
 * them.
 */
class SelectSubjectActivity : BindingActivity<ActivitySelectSubjectBinding>() {

    /**
     * Caller-supplied marker that decides which branch confirm takes; a missing extra leaves it as
     * an empty string rather than null.
     */
    var fromSource = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSource =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""

        // 默认选科目1

        drivingType = 1
        // These defaults equal what tapping the first subject card and the first vehicle card
        // would store, but no view is restyled here, so confirming without any tap sends 1, 1 and
        // 1.
        subject = 1
        type = 1
        // 科目选择
        binding.kemu1Cl.setThrottledClick {
            // First subject card: drivingType 1 with subject 1; the vehicle row is shown again in
            // case the third subject card had hidden it.
            drivingType = 1
            subject = 1
            binding.typeLL.visibility = View.VISIBLE
            // Each subject handler sets all three titles, backgrounds and markers, not only its
            // own, so the previous selection is cleared whichever card it was.
            binding.kemuTitle1.setTextColor(0xff04A5FF.toInt())
            binding.kemuTitle2.setTextColor(0xff999999.toInt())
            binding.kemuTitle3.setTextColor(0xff999999.toInt())
            binding.kemu1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            binding.kemu2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.kemu3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu1Selected, View.VISIBLE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu2Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu3Selected, View.GONE)
        }
        binding.kemu2Cl.setThrottledClick {
            drivingType = 1
            // Second subject card keeps drivingType 1 but uses subject 4, not 2, so the stored
            // values are codes rather than card positions.
            subject = 4
            binding.typeLL.visibility = View.VISIBLE
            binding.kemuTitle1.setTextColor(0xff999999.toInt())
            binding.kemuTitle2.setTextColor(0xff04A5FF.toInt())
            binding.kemuTitle3.setTextColor(0xff999999.toInt())
            binding.kemu1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.kemu2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            binding.kemu3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu1Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu2Selected, View.VISIBLE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu3Selected, View.GONE)
        }
        binding.kemu3Cl.setThrottledClick {
            // Third subject card switches to drivingType 2 and clears subject, so confirm then
            // sends a null subject.
            drivingType = 2
            subject = null
            // INVISIBLE hides the vehicle row but keeps its space, so the layout does not shift;
            // type keeps whatever the last vehicle tap or the default stored and is still sent on
            // confirm.
            binding.typeLL.visibility = View.INVISIBLE
            binding.kemuTitle1.setTextColor(0xff999999.toInt())
            binding.kemuTitle2.setTextColor(0xff999999.toInt())
            binding.kemuTitle3.setTextColor(0xff04A5FF.toInt())
            binding.kemu1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.kemu2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.kemu3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu1Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu2Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivKemu3Selected, View.VISIBLE)
        }
        // 车型选择
        binding.car1Cl.setThrottledClick {
            // Vehicle codes do not follow card order: the first card stores 1, the second 3, the
            // third 4 and the fourth 2.
            type = 1
            binding.tvName1.setTextColor(0xff04A5FF.toInt())
            binding.tvName2.setTextColor(0xff333333.toInt())
            binding.tvName3.setTextColor(0xff333333.toInt())
            binding.tvName4.setTextColor(0xff333333.toInt())
            // As with the subject cards, all four backgrounds, name colours and markers are reset
            // on every tap, so exactly one vehicle card shows the selected style afterwards.
            binding.car1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            binding.car2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car4Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar1Selected, View.VISIBLE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar2Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar3Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar4Selected, View.GONE)
        }
        binding.car2Cl.setThrottledClick {
            type = 3
            binding.tvName1.setTextColor(0xff333333.toInt())
            binding.tvName2.setTextColor(0xff04A5FF.toInt())
            binding.tvName3.setTextColor(0xff333333.toInt())
            binding.tvName4.setTextColor(0xff333333.toInt())
            binding.car1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            binding.car3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car4Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar1Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar2Selected, View.VISIBLE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar3Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar4Selected, View.GONE)
        }
        binding.car3Cl.setThrottledClick {
            type = 4
            binding.tvName1.setTextColor(0xff333333.toInt())
            binding.tvName2.setTextColor(0xff333333.toInt())
            binding.tvName3.setTextColor(0xff04A5FF.toInt())
            binding.tvName4.setTextColor(0xff333333.toInt())
            binding.car1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            binding.car4Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar1Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar2Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar3Selected, View.VISIBLE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar4Selected, View.GONE)
        }
        binding.car4Cl.setThrottledClick {
            // The fourth card takes the remaining code 2, so the four cards together cover 1 to 4
            // with no code repeated.
            type = 2
            binding.tvName1.setTextColor(0xff333333.toInt())
            binding.tvName2.setTextColor(0xff333333.toInt())
            binding.tvName3.setTextColor(0xff333333.toInt())
            binding.tvName4.setTextColor(0xff04A5FF.toInt())
            binding.car1Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car2Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car3Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_normal)
            binding.car4Cl.background = ContextCompat.getDrawable(this@SelectSubjectActivity, R.drawable.bg_option_selected)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar1Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar2Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar3Selected, View.GONE)
            RedDotHelper.setViewVisibility(byteArrayOf(), byteArrayOf(), binding.ivCar4Selected, View.VISIBLE)
        }
        binding.confirmTv.setThrottledClick {
            // A match returns the choice to the caller without any network call; any other value,
            // including the empty default, submits it to the server.
            if (fromSource == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                // Result code 20000 differs from RESULT_OK (-1), so the caller must check for
                // 20000 itself. The three extras carry the fields as they are at tap time,
                // including a null subject after the third subject card.
                setResult(
                    20000,
                    Intent().putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), drivingType)
                        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), subject)
                        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                )
                finish()
            } else {
                // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before the request finishes, and then no navigation follows.
                lifecycleScope.launch {
                    val param = DriveLicenseParam(drivingType, subject, type)
                    // res may itself be null or may carry null data; the check below treats both
                    // cases as failure.
                    val res = UserRepository.submitDriveLicense(param)

                    val user = res?.data

                    // On failure the screen stays open so the user can change the choice and
                    // confirm again. A non-empty message is passed to log; otherwise pause is
                    // called.
                    if (user == null) {
                        val errMsg = res?.message ?: ""
                        if (errMsg.isNotEmpty()) {
                            log(errMsg)
                        } else {
                            pause()
                        }
                        return@launch
                    }

                    // The returned user is stored before HBMainActivity is started.
                    UserRepository.saveFullUser(user)

                    startActivity(
                        Intent(
                            this@SelectSubjectActivity,
                            HBMainActivity::class.java
                        )
                    )

                    // finish removes this screen, so pressing back in HBMainActivity does not
                    // return to the selection.
                    finish()
                }
            }
        }
    }

    /**
     * All three start as null, but onCreate overwrites them before any click handler can run. Only
     * subject can become null again, through the third subject card.
     */
    var drivingType: Int? = null
    var subject: Int? = null
    var type: Int? = null

}
