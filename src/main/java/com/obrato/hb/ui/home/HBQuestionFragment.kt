/*
 * Fills the question tab. onViewCreated wires each entry to its screen, and onResume copies the
 * current user's name, membership, counts, subject text and avatar from UserRepository into the
 * views. The values are read again on every resume, so counts and membership changed on other
 * screens show when the user comes back.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.view.View
import android.os.Bundle
import androidx.core.view.isVisible
import app.ads.ui.LoginGuard
import app.ui2.NumberUtils
import app.ui2.ViewUtils.setThrottledClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutHomeBinding
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.main.SelectSubjectActivity
import com.obrato.hb.ui.my.DriveSkillActivity
import com.obrato.hb.ui.my.HBLoginActivity
import com.obrato.hb.ui.my.TrafficLowActivity
import com.obrato.hb.ui.my.VipActivity
import com.solroto.base.binding.BindingFragment
import user.UserRepository

/** The question tab ("tab_question"): the user's data as the My tab shows it, and the entries to the question screens. */
class HBQuestionFragment : BindingFragment<LayoutHomeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorLl.setThrottledClick { open(ErrorQuestionActivity::class.java) }
        binding.collectLL.setThrottledClick { open(CollectQuestionActivity::class.java) }
        binding.jsjqCl.setThrottledClick { open(DriveSkillActivity::class.java) }
        binding.jtfgCl.setThrottledClick { open(TrafficLowActivity::class.java) }
        binding.selectSubTv.setThrottledClick { open(SelectSubjectActivity::class.java) }
        binding.vipIv.setThrottledClick {
            // VipActivity goes through LoginGuard rather than open.
            LoginGuard.startOrRequireLogin(requireContext(), Intent(requireContext(), VipActivity::class.java))
        }
        // When the host is not HBMainActivity the cast gives null and the click does nothing.
        binding.soutikaLl.setThrottledClick { (requireActivity() as? HBMainActivity)?.openPhotoSearch() }
        // When the user is logged in, the user row does nothing.
        binding.userLl.setThrottledClick { if (!UserRepository.isLoggedIn()) open(HBLoginActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        val user = UserRepository.fullUser
        // When the user is logged out, the name view keeps whatever text it had.
        if (UserRepository.isLoggedIn()) binding.tvUsername.text = UserRepository.nickName
        // Members see their expiry date; everyone else gets an empty string, also when there is no
        // user.
        binding.tvUserDesc.text = user?.expireDate.takeIf { UserRepository.isMember() }.orEmpty()
        binding.vipIv.isVisible = true
        // The selected state is what sets the VIP image of members apart.
        binding.vipIv.isSelected = UserRepository.isMember()
        binding.coinTotalTv.text = NumberUtils.toNumber(user?.searchProp).toString()
        binding.collectTv.text = NumberUtils.toNumber(user?.collectRecord).toString()
        binding.errorTv.text = NumberUtils.toNumber(user?.wrongRecord).toString()
        binding.selectSubTv.text = UserRepository.buildDriveText()
        // An empty avatar string loads the default avatar resource instead, and circleCrop draws
        // either one as a circle.
        Glide.with(this).load(UserRepository.avatar.ifEmpty { R.mipmap.ic_default_avatar })
            .apply(RequestOptions().circleCrop()).into(binding.ivAvatar)
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
