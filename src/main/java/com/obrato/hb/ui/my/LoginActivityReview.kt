/*
 * Runs a login screen that signs a user in with an account and password or through WeChat, and
 * both routes are blocked until the privacy checkbox is ticked. Text watchers on the two fields
 * recolour the login button, and the login button validates the input before calling
 * UserRepository.reviewLogin in a coroutine. The WeChat button asks WechatShare to start sign-in,
 * and the returned code goes through onWechatCodeReceived to the view model. The outcome comes
 * back on vm.loginStatus, which observeLoginStatus turns into navigation, a dialog or finishing
 * the screen. The agreed flag is the state shared by both click handlers and the checkbox.
 */
package com.obrato.hb.ui.my

import app.ads.ui.log
import app.ads.ui.showToast
import app.lifecycle2.reportEventBasic
import app.lifecycle2.reportEventOptional
import app.lifecycle2.reportEventWithText
import StringCrypto.StringDecoder as StringCrypto
import service.RemoteConfigService
import navigation.NavHelper
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppInitializer
import app.ui.toolbar.inflateToolbar
import app.ui2.SpanUtils
import app.ui2.ViewUtils
import app.ui2.ViewUtils.setThrottledClick
import user.UserRepository
import com.obrato.hb.R
import com.obrato.hb.databinding.ActLoginReviewBinding
import com.obrato.hb.net.ReviewLoginParam
import com.solroto.base.loading.LoadingActivity
import com.ixnovik.wechat.WechatShare
import kotlinx.coroutines.launch
import presenter.PagedPresenter

class LoginActivityReview : LoadingActivity<Qz2LoginVM, ActLoginReviewBinding>(), RemoteConfigService {
    /**
     * Starts false for each new instance, and onCreate does not restore it; only the checkbox
     * click changes it.
     */
    private var agreed = false
    /**
     * Lazy, so WechatShare is first built when the WeChat button is tapped after agreement, never
     * on screens where WeChat is not used.
     */
    private val wechatApi: WechatShare by lazy { WechatShare(this, AppInitializer.config.wxAppId(),  this) }

    override fun getTitleBarStyle(): PagedPresenter {
        return PagedPresenter.TitleBarStyle.Default
    }

    /**
     * The authorization code is handed to the view model, and its result reaches the loginStatus
     * observer registered in observeLoginStatus.
     */
    override fun onWechatCodeReceived(code: String) {
        vm.bindWechat(code)
    }
    
    /**
     * Must run after every change to agreed, since the icon is the only visible sign of the flag.
     */
    private fun updateCheckIcon() {
        binding.ivChecked.setImageResource(if (agreed) R.mipmap.ic_login_checked else R.mipmap.ic_login_unchecked)
    }

    private fun shakePrivacyText() {
        val tv = binding.tvPrivacy
        // The offsets swing the view left and right and end at 0f, so the text returns to its
        // resting position when the 500 ms animation ends.
        val animator = ObjectAnimator.ofFloat(tv, StringCrypto.decode(byteArrayOf(), byteArrayOf()), 0f, -20f, 20f, -20f, 20f, 0f)
        animator.duration = 500
        animator.start()
    }

    /**
     * Gives the agreement and policy phrases in privacyString click spans with the same colour
     * value, and each span opens its document through the app config.
     */
    private fun setPrivacySpans(tv: TextView,privacyString: String) {
        val agreementText = StringCrypto.decode(byteArrayOf(), byteArrayOf())
        val policyText = StringCrypto.decode(byteArrayOf(), byteArrayOf())
        val text = SpannableString.valueOf(privacyString)
        SpanUtils.applyClickSpan(text, agreementText, -12087818){ AppInitializer.config.openUserAgreement(this) }
        SpanUtils.applyClickSpan(text, policyText, -12087818){ AppInitializer.config.openPrivacyPolicy(this) }
        SpanUtils.setSpannableText(tv, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Setup listeners for Login Button state
        binding.zhanghaoEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This watcher and the one on the password field mirror each other, so after any edit
            // the colour depends on both trimmed fields being non-empty; whitespace-only input
            // counts as empty.
            override fun afterTextChanged(s: Editable?) {
                val account = s.toString().trim()
                val pwd = binding.mimaEt.text.trim()
                if (account.isNotEmpty() && pwd.isNotEmpty()) {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor(StringCrypto.decode(byteArrayOf(), byteArrayOf())))
                } else {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor(StringCrypto.decode(byteArrayOf(), byteArrayOf())))
                }
            }
        })
        binding.mimaEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pwd = s.toString().trim()
                if (pwd.isNotEmpty() && binding.zhanghaoEt.text.trim().isNotEmpty()) {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor(StringCrypto.decode(byteArrayOf(), byteArrayOf())))
                } else {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor(StringCrypto.decode(byteArrayOf(), byteArrayOf())))
                }
            }
        })

        // The privacy text and checkbox icon are set once here; afterwards the icon changes only
        // in the checkbox handler.
        setPrivacySpans(binding.tvPrivacy, StringCrypto.decode(byteArrayOf(), byteArrayOf()))
        updateCheckIcon()

        binding.ivChecked.setThrottledClick {
            agreed = !agreed
            updateCheckIcon()
        }

        // The button colour is only a hint, so the checks are repeated here in order: account,
        // then password, then agreement, and each failure returns early without a request.
        binding.tvLogin.setThrottledClick {
            val account = binding.zhanghaoEt.text.trim()
            if (account.isEmpty()) {
                this@LoginActivityReview.showToast(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                return@setThrottledClick
            }
            val pwd = binding.mimaEt.text.trim()
            if (pwd.isEmpty()) {
                this@LoginActivityReview.showToast(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                return@setThrottledClick
            }

            if (!agreed) {
                shakePrivacyText()
                log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                return@setThrottledClick
            }

            // Runs in lifecycleScope, so the request is tied to this activity's lifecycle.
            lifecycleScope.launch {
                // The request sends the raw field text, not the trimmed values that were checked
                // above.
                val reviewParam = ReviewLoginParam(binding.zhanghaoEt.text.toString(), binding.mimaEt.text.toString())
                
                val response = UserRepository.reviewLogin(reviewParam)
                // A null response, null data or a null success flag all count as failure because
                // of the == true comparison.
                val success = response?.data?.success == true
                if (success) {
                    this@LoginActivityReview.showToast(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    UserRepository.accessToken = ""
                    UserRepository.fetchUserInfo()
                    finish()
                } else {
                    this@LoginActivityReview.showToast(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        // Without agreement it shakes the text and logs. If WeChat is missing it logs and returns
        // before the event is reported, and otherwise it starts sign-in and reports the event.
        binding.wxLl.setThrottledClick {
            if (!agreed) {
                shakePrivacyText()
                log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
            } else {
                if (!wechatApi.isWechatInstalled()) {
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    return@setThrottledClick
                }
                wechatApi.requestSignIn()
            }
            reportEventOptional(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
        }
        reportEventBasic(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Calls super first, then adds an observer whose branches all fall through to finish() at the
     * end, except the dialog branch.
     */
    override fun observeLoginStatus() {
        super.observeLoginStatus()
        vm.loginStatus.observe(this) { res ->
            when (res.code) {
                200 -> {
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    // The optional forwarded Intent is pinned to this app's package before
                    // starting, so it can only resolve to components inside this app.
                    val nextIntent = intent.getParcelableExtra<Intent>(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    if (nextIntent != null) {
                        nextIntent.setPackage(packageName)
                        startActivity(nextIntent)
                    }
                    // Set before the shared finish() below, so the caller receives result code
                    // 10000 when the screen closes.
                    setResult(10000)
                }
                -1 -> {
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                }
                // These two codes show the dialog only when a non-empty message came back; with an
                // empty message they just log and finish.
                4031009, 4031010 -> {
                    val msg = res.message ?: ""
                    if (msg.isNotEmpty()) {
                        // The dialog finishes the activity itself once it is confirmed
                        Qz2LoginFailDialog.newInstance(msg) {
                            finish()
                            // Which event is reported depends on which of the two codes triggered
                            // the dialog.
                            if (res.code == 4031009) {
                                reportEventWithText(StringCrypto.decode(byteArrayOf(), byteArrayOf()), StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                            } else if (res.code == 4031010) {
                                reportEventWithText(StringCrypto.decode(byteArrayOf(), byteArrayOf()), StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }.showDialog(NavHelper.getFragmentManager(this))
                        // Skips the finish() below, so the screen stays open until the dialog
                        // callback closes it.
                        return@observe
                    } else {
                        log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
                else -> {
                    log(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            // Closes the screen for code 200, -1, an empty-message failure and any unlisted code.
            finish()
        }
    }

    /**
     * The back button closes the screen and reports an event. It does not set a result, unlike the
     * code 200 path.
     */
    override fun createToolbar(): View {
        return inflateToolbar(this) { toolbar ->
            toolbar.back.setThrottledClick { 
                finish()
                reportEventOptional(StringCrypto.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
