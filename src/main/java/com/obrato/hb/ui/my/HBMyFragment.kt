/*
 * Builds the "my" tab: a profile header, membership state, study counters and entry points to
 * other screens, all read from the shared UserRepository. onViewCreated runs once per view and
 * shows the ad, fills static text, wires throttled click handlers and computes the rate label.
 * onResume calls refreshUserInfo every time the tab comes back, so avatar, nickname, membership
 * and counters reflect whatever UserRepository holds by then. refreshUserInfo writes through
 * binding, so it is only called once the view exists.
 */
package com.obrato.hb.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import app.ads.ui.AdLoader
import app.ads.ui.LoginGuard
import app.bootstrap.AppInitializer
import app.ui2.NumberUtils
import app.ui2.ViewUtils.setThrottledClick
import app.ui2.ViewUtils.setThrottledClicks
import user.UserRepository

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obrato.hb.R
import com.obrato.hb.databinding.HbFragmentMyBinding
import com.obrato.hb.ui.home.CollectQuestionActivity
import com.obrato.hb.ui.home.ErrorQuestionActivity
import com.obrato.hb.ui.main.SelectSubjectActivity
import com.solroto.base.binding.BindingFragment

import navigation.startActivity

import com.bumptech.glide.request.RequestOptions

import StringCrypto.StringDecoder
/**
 * 我的
 */
class HBMyFragment : BindingFragment<HbFragmentMyBinding>() {

    /**
     * Sets dark status-bar icons and colour int 0, which is fully transparent in ARGB, for both
     * bars. fitsSystemWindows(false) lets the layout draw under the status bar.
     */
    override fun resetStatusBarOffsets(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(true)?.also {
            it.barParams.statusBarColor = 0
            it.barParams.navigationBarColor = 0
        }?.fitsSystemWindows(false)?.init()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so edits made on other screens appear
        // when the user returns.
        refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 广告位
        AdLoader.showIn(AppInitializer.config.adId, binding.adContainer)

        binding.tvEmail.text = AppInitializer.config.email

        // 错题本
        binding.errorLl.setThrottledClick {
            startActivity<ErrorQuestionActivity>(this)
        }

        // 协议与隐私
        binding.tvUser.setThrottledClick { AppInitializer.config.openUser(requireContext()) }
        binding.tvPrivacy.setThrottledClick { AppInitializer.config.openPrivacy(requireContext()) }
        binding.tvAbout.setThrottledClick {
            startActivity(Intent(requireContext(), HBAboutActivity::class.java))
        }

        // VIP
        listOf(binding.groupVip, binding.vipIv).setThrottledClicks {
            // groupVip and vipIv share one handler. VipActivity is not started directly but handed
            // to LoginGuard as the target intent.
            LoginGuard.startOrRequireLogin(requireContext(), Intent(requireContext(), VipActivity::class.java))
        }

        binding.tvChildren.setThrottledClick { AppInitializer.config.openChildren(requireContext()) }

        binding.collectLl.setThrottledClick {
            startActivity(Intent(requireContext(), CollectQuestionActivity::class.java))
        }
        listOf(binding.userLl, binding.headLl).setThrottledClicks {
            // 未登录才跳登录页，已登录不做任何处理
            if (UserRepository.loginType != 2) {
                // Every loginType other than 2 opens HBLoginActivity.
                startActivity(Intent(requireContext(), HBLoginActivity::class.java))
            }
        }
        // 更换科目
        binding.selectSubTv.setThrottledClick {
            // selectSubTv is both this entry point and the label that refreshStatistics fills with
            // buildDriveText().
            startActivity(Intent(requireContext(), SelectSubjectActivity::class.java))
        }

        // 比率 = winCount / grabCount * 100，分母为 0 或出现负数时记为 0
        val winCount = UserRepository.lotteryCount
        val grabCount = UserRepository.redPacketCount
        // Example: winCount 3 and grabCount 12 give 3.0 / 12 * 100 = 25.0. The rate is computed
        // only here, so it does not change on resume.
        val rate = if (grabCount != 0 && winCount >= 0 && grabCount >= 0) {
            winCount.toDouble() / grabCount * 100
        } else {
            0.0
        }
        binding.cuotilvTv.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rate)

    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // 学习统计（道具 / 收藏 / 错题）
        refreshStatistics()
        // 用户信息
        binding.tvSign.text = if (UserRepository.loginType == 2) {
            UserRepository.nickName
        } else StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val avatar = UserRepository.avatar
        // An empty avatar string loads the bundled default image. Both branches use circleCrop so
        // the two look the same.
        if (avatar.isNotEmpty()) {
            Glide.with(this)
                .load(avatar)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivAvatar)
        } else {
            Glide.with(this)
                .load(R.mipmap.ic_default_avatar)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivAvatar)
        }
        // 已是会员则隐藏开通会员入口
        binding.goVipTv.isVisible = !UserRepository.isMember()
        binding.vipStateTv.text = if (UserRepository.isMember()) {
            if (NumberUtils.toDouble(UserRepository.fullUser?.memberDays) > 3000) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + UserRepository.fullUser?.expireDate +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

        } else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.maxTv.text = NumberUtils.toNumber(UserRepository.fullUser?.maxScore).toString()
        val memberDays = NumberUtils.toDouble(UserRepository.fullUser?.memberDays)
        if (memberDays > 3000) {
            binding.viptimeTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Kotlin's Double.toString shows 30 days as "30.0".
            binding.viptimeTv.text = memberDays.toString()
        }
    }

    fun refreshStatistics() {
        val fullUser = UserRepository.fullUser
        // Each counter comes from a possibly null fullUser field and is passed through
        // NumberUtils.toNumber before display.
        binding.coinTotalTv.text = NumberUtils.toNumber(fullUser?.searchProp).toString()
        binding.collectTv.text = NumberUtils.toNumber(fullUser?.collectRecord).toString()
        binding.errorTv.text = NumberUtils.toNumber(fullUser?.wrongRecord).toString()
        binding.selectSubTv.text = UserRepository.buildDriveText()
    }

    companion object {

    }
}
