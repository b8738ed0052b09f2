/*
 * Binds one sign-in day cell from a TaskDayItem: the day label, two reward slots, reward
 * visibility with red dots, and today's highlight. The first gift fills coinIv and tvRewardCoin,
 * and the second gift fills txIv and tvReward. In each slot, gift type 2 is shown as a day count
 * with a wider icon, and any other type is shown as an "x" count. The cell at layout position 6
 * also shows coinVipLl and gets wider horizontal margins on wxLl.
 */
package com.obrato.hb.ui.sign

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.task.TaskDayItem
import app.ui2.DisplayUtils
import binder.BaseBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.HbItemSignBinding
import StringCrypto.StringDecoder
import widget.RedDotHelper

class HBSignItemBinder : BaseBindingItemBinder<TaskDayItem, HbItemSignBinding>() {


    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<HbItemSignBinding>,
        data: TaskDayItem
    ) {
        val binding = holder.viewBinding

        binding.tvDay.text = data.label
        val task = data.task
        // A single gift fills the first slot by type, and the second slot is then set to the coin
        // icon with decoded text.
        if (task.giftList.size == 1) {
            when (task.giftList[0].giftType) {
                // A duration gift uses a 36x24 dp icon, and its value is divided by 1440 using
                // integer division. For example, 4320 gives "3天" and 2000 gives "1天". A null
                // giftValue makes the whole expression null, which becomes the text "null天".
                2 -> {
                    binding.coinIv.setImageResource(R.mipmap.hb_ic_sign_duration)
                    // The params object is changed in place and then assigned back, so the view
                    // requests a layout with the new size.
                    var layoutParams = binding.coinIv.layoutParams
                    layoutParams.width = DisplayUtils.dpToPx(36)
                    layoutParams.height = DisplayUtils.dpToPx(24)
                    binding.coinIv.layoutParams = layoutParams
                    // 时长以分钟为单位，换算成天数
                    binding.tvRewardCoin.text =
                        (task.giftList[0].giftValue?.toInt()?.div(1440)).toString() + "天"
                }

                else -> {
                    // Any type other than 2 uses a square 24 dp coin icon and shows "x" followed
                    // by the integer value.
                    binding.coinIv.setImageResource(R.mipmap.hb_ic_sign_coin)
                    var layoutParams = binding.coinIv.layoutParams
                    layoutParams.width = DisplayUtils.dpToPx(24)
                    layoutParams.height = DisplayUtils.dpToPx(24)
                    binding.coinIv.layoutParams = layoutParams
                    binding.tvRewardCoin.text =
                        "x" + task.giftList[0].giftValue?.toInt()
                }
            }

            binding.txIv.setImageResource(R.mipmap.hb_ic_sign_coin)
            binding.tvReward.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // With two or more gifts, only indexes 0 and 1 are shown. The first slot gets only its
        // text here, so coinIv keeps whatever icon and size it already has. An empty giftList
        // skips both branches, and the reward texts keep their previous values.
        if (task.giftList.size > 1) {
            binding.tvRewardCoin.text =
                "x" + task.giftList[0].giftValue?.toInt()



            // The second gift follows the same type rule as the single-gift case, but it is
            // applied to txIv and tvReward.
            when (task.giftList[1].giftType) {
                2 -> {
                    binding.txIv.setImageResource(R.mipmap.hb_ic_sign_duration)
                    var layoutParams = binding.txIv.layoutParams
                    layoutParams.width = DisplayUtils.dpToPx(36)
                    layoutParams.height = DisplayUtils.dpToPx(24)
                    binding.txIv.layoutParams = layoutParams
                    binding.tvReward.text =
                        (task.giftList[1].giftValue?.toInt()?.div(
                            1440
                        )).toString() + "天"
                }
                else -> {
                    binding.txIv.setImageResource(R.mipmap.hb_ic_sign_coin)
                    var layoutParams = binding.txIv.layoutParams
                    layoutParams.width = DisplayUtils.dpToPx(24)
                    layoutParams.height = DisplayUtils.dpToPx(24)
                    binding.txIv.layoutParams = layoutParams
                    binding.tvReward.text =
                        "x" + task.giftList[1].giftValue?.toInt()
                }
            }


        }


        // 复用的条目先恢复奖励显示，已完成的再隐藏
        binding.tvRewardCoin.visibility = View.VISIBLE
        binding.tvReward.visibility = View.VISIBLE
        binding.tvRewardVipCoin.visibility = View.VISIBLE
        // A day that is done but is not today hides all three reward texts and sets all three red
        // dots with 0.
        if (data.isDone && task.todayFlag != 1) {
            binding.tvRewardCoin.visibility = View.INVISIBLE
            binding.tvReward.visibility = View.INVISIBLE

            binding.tvRewardVipCoin.visibility = View.INVISIBLE



            RedDotHelper.setRedDot(byteArrayOf(), byteArrayOf(), binding.curCoinRed, 0)
            RedDotHelper.setRedDot(byteArrayOf(), byteArrayOf(), binding.curCashRed, 0)
            RedDotHelper.setRedDot(byteArrayOf(), byteArrayOf(), binding.curCoinVipRed, 0)
        } else if (data.isDone) {


            //如果当前视频完成了
            if (task.videoTaskDone) {
                //隐藏现金奖励
                binding.tvReward.visibility = View.INVISIBLE
                //隐藏vip金币奖励
                binding.tvRewardVipCoin.visibility = View.INVISIBLE
                RedDotHelper.setRedDot(byteArrayOf(), byteArrayOf(), binding.curCashRed, 0)
                RedDotHelper.setRedDot(byteArrayOf(), byteArrayOf(), binding.curCoinVipRed, 0)
            }

            // For a done day that is today, the coin reward is always hidden, whatever the state
            // of the video task.
            binding.tvRewardCoin.visibility = View.INVISIBLE
            RedDotHelper.setRedDot(byteArrayOf(), byteArrayOf(), binding.curCoinRed, 0)


        }


        // layoutPosition counts from zero, so this targets the seventh cell shown by the adapter.
        if (holder.layoutPosition == 6) {
            binding.coinVipLl.visibility = View.VISIBLE
        } else {
            binding.coinVipLl.visibility = View.GONE
        }


        // Only cells with todayFlag 1 are restyled. Other cells get no background or tvDay color
        // set in this method.
        if (task.todayFlag == 1) {
            if (data.isDone) {
                // The done and pending states use different background drawables, loaded through
                // the binder's context.
                binding.rootview.background =
                    ContextCompat.getDrawable(context, R.drawable.hb_bg_sign_today_done)
                binding.tvDay.delegate.setBackgroundColor(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            } else {
                binding.rootview.background =
                    ContextCompat.getDrawable(context, R.drawable.hb_bg_sign_today)
                binding.tvDay.delegate.setBackgroundColor(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }



        // The cast needs wxLl's parent to supply MarginLayoutParams, otherwise it throws
        // ClassCastException. Only the left and right margins change: 8 dp for position 6 and 2 dp
        // for every other cell. Top and bottom are set to zero.
        if (holder.layoutPosition == 6) {

            val layoutParams = binding.wxLl.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(
                DisplayUtils.dpToPx(8),
                0,
                DisplayUtils.dpToPx(8),
                0
            )

            // 应用新的布局参数
            binding.wxLl.layoutParams = layoutParams
        } else {

            val layoutParams = binding.wxLl.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(
                DisplayUtils.dpToPx(2),
                0,
                DisplayUtils.dpToPx(2),
                0
            )

            // 应用新的布局参数
            binding.wxLl.layoutParams = layoutParams
        }



    }
}
