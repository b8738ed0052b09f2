/*
 * Runs a WeChat sign-in screen that needs the privacy checkbox ticked before it will start.
 * onCreate either hands off to LoginActivityReview or sets up the logo, the clickable agreement
 * and policy text, and the checkbox that flips privacyChecked. A login tap with the box ticked
 * calls wechatHelper.requestSignIn; the code that comes back through onWechatCodeReceived goes to
 * vm.bindWechat. The result arrives on vm.loginStatus, whose observer may forward a pending intent
 * or show a failure dialog, and then finishes the screen.
 */
package com.obrato.hb.ui.my

import app.ads.ui.log
import app.lifecycle2.reportEventBasic
import app.lifecycle2.reportEventOptional
import app.lifecycle2.reportEventWithText
import activityext.ActivityHelper
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import app.bootstrap.AppInitializer
import com.obrato.hb.R
import com.obrato.hb.databinding.HbActLoginBinding
import com.obrato.hb.net.HBApiRes
import com.solroto.base.loading.LoadingActivity
import com.ixnovik.wechat.WechatShare
import presenter.PagedPresenter
import service.RemoteConfigService
import StringCrypto.StringDecoder as StringCrypto
import app.ui.toolbar.inflateToolbar
import app.ui2.SpanUtils
import app.ui2.ViewUtils
import app.ui2.ViewUtils.setThrottledClick

class HBLoginActivity : LoadingActivity<Qz2LoginVM, HbActLoginBinding>(),
    RemoteConfigService {

    /**
     * Starts false, so login is blocked until the user taps the checkbox; it is a plain field and
     * nothing here writes it to the saved state.
     */
    private var privacyChecked = false

    /**
     * Lazy, so it is only built on the first login tap, after the review-mode check in onCreate.
     * The activity is passed in twice.
     */
    private val wechatHelper: WechatShare by lazy {
        WechatShare(this, AppInitializer.config.wxAppId(), this)
    }

    /**
     * The code goes to vm.bindWechat, and its result comes back through the loginStatus observer
     * below.
     */
    override fun onWechatCodeReceived(code: String) {
        vm.bindWechat(code)
    }

    override fun createToolbar(): View {
        return inflateToolbar(this) { binding ->
            binding.back.setThrottledClick {
                finish()
                reportEventOptional(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun observeLoginStatus() {
        super.observeLoginStatus()
        vm.loginStatus.observe(this) { res: HBApiRes<Any> ->
            when (res.code) {
                // A forwarded intent is started only if the caller put one in the extras;
                // setPackage limits it to this app's package.
                200 -> {
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    val gotoIntent = intent.getParcelableExtra<Intent>(
                        StringCrypto.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (gotoIntent != null) {
                        gotoIntent.setPackage(packageName)
                        startActivity(gotoIntent)
                    }
                    // Set before the shared finish() at the end of the observer, so the caller
                    // gets this result code.
                    setResult(10000)
                }
                -1 -> log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                4031009, 4031010 -> {
                    // A null message counts as empty, so the case falls through to the log and the
                    // finish() below.
                    val message = res.message ?: ""
                    if (message.isNotEmpty()) {
                        // The dialog finishes the activity itself once dismissed
                        Qz2LoginFailDialog.newInstance(message) {
                            finish()
                            // The code is checked again inside the callback so each of the two
                            // failure codes reports its own event.
                            if (res.code == 4031009) {
                                reportEventWithText(
                                    StringCrypto.decode(byteArrayOf(), byteArrayOf()),
                                    StringCrypto.decode(byteArrayOf(), byteArrayOf())
                                )
                            } else if (res.code == 4031010) {
                                reportEventWithText(
                                    StringCrypto.decode(byteArrayOf(), byteArrayOf()),
                                    StringCrypto.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                        }.showDialog(ActivityHelper.fragmentManagerOf(this))
                        // Returns before the finish() below, so the screen stays open under the
                        // dialog until its callback closes it.
                        return@observe
                    }
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                }
                else -> log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
            }
            // Reached by every outcome except a failure dialog that is showing.
            finish()
        }
    }

    override fun getTitleBarStyle(): PagedPresenter {
        return PagedPresenter.Mode.NONE
    }

    private fun updateCheckedIcon() {
        val icon = if (privacyChecked) R.mipmap.ic_login_checked else R.mipmap.ic_login_unchecked
        binding.ivChecked.setImageResource(icon)
    }

    private fun shakePrivacyText() {
        ObjectAnimator.ofFloat(
            binding.tvPrivacy,
            StringCrypto.decode(byteArrayOf(), byteArrayOf()),
            0f, -20f, 20f, -20f, 20f, 0f
        ).apply {
            duration = 500
            start()
        }
    }

    private fun setPrivacyLinks(textView: TextView, privacyString: String) {
        val agreementText = StringCrypto.decode(byteArrayOf(), byteArrayOf())
        val policyText = StringCrypto.decode(byteArrayOf(), byteArrayOf())
        val spannableString = SpannableString.valueOf(privacyString)

        SpanUtils.applyClickSpan(
            spannableString,
            agreementText,
            0xFF478DF6.toInt()
        ) {
            AppInitializer.config.openAgreement(this)
        }

        SpanUtils.applyClickSpan(
            spannableString, policyText, 0xFF478DF6.toInt()
        ) {
            AppInitializer.config.openPolicy(this)
        }

        SpanUtils.setSpannableText(textView, spannableString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Review builds use a separate login screen
        if (AppInitializer.config.reviewMode() == 1) {
            startActivity(Intent(this, LoginActivityReview::class.java))
            finish()
            return
        }

        binding.ivLogo.setImageResource(AppInitializer.config.logoRes())
        setPrivacyLinks(
            binding.tvPrivacy, StringCrypto.decode(byteArrayOf(), byteArrayOf())
        )
        updateCheckedIcon()

        binding.ivChecked.setThrottledClick {
            privacyChecked = !privacyChecked
            updateCheckedIcon()
        }

        binding.tvLogin.setThrottledClick {
            if (!privacyChecked) {
                shakePrivacyText()
                log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
            } else {
                if (!wechatHelper.isWechatInstalled()) {
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    // Returning here also skips the event report below. That report fires only for
                    // an unticked box or a sign-in request.
                    return@setThrottledClick
                }
                wechatHelper.requestSignIn()
            }
            reportEventOptional(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
        }
        reportEventBasic(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
    }
}
