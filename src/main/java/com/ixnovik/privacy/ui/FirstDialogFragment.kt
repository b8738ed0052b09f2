/*
 * Shows an agreement dialog whose body has the app label substituted in, two clickable phrases
 * that open the user agreement and privacy policy through PrivacyNavigator, and bold section
 * headings. onViewCreated fills the title and body through showAgreementText, then wires the two
 * buttons. Each button dismisses the dialog first and then runs its callback. The callbacks are
 * public vars the caller sets, and a null one is simply skipped.
 */
package com.ixnovik.privacy.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.lifecycle.AppInfoHelper
import StringCrypto.StringDecoder
import app.ui2.SpanUtils
import app.ui2.ViewUtils.setThrottledClick
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.PrivacyNavigator
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyDialogUserProtocolBinding

class FirstDialogFragment : BindingDialogFragment<PrivacyDialogUserProtocolBinding>() {
    private val agreementText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var yesCallback: (() -> Unit)? = null
    var noCallback: (() -> Unit)? = null

    override fun blockBackPress(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val appName = requireContext().getString(R.string.i1LII)

        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appName
        showAgreementText(requireContext(), binding.tvContent)

        // Dismissal comes before the callback, so the dialog is already gone when the callback
        // runs, and dismissAllowingStateLoss does not throw if state was already saved.
        binding.yes.setThrottledClick {
            dismissAllowingStateLoss()
            yesCallback?.invoke()
        }

        binding.no.setThrottledClick {
            dismissAllowingStateLoss()
            noCallback?.invoke()
        }
    }

    fun applyLinks(context: Context, textView: TextView, agreementText: String) {
        val userAgreeText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val privacyText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val highlightColor = ContextCompat.getColor(context, R.color.l丨)
        val finalText = SpannableString.valueOf(agreementText)

        SpanUtils.applyClickSpan(finalText, userAgreeText, highlightColor) { PrivacyNavigator.openUserAgreement(context) }
        SpanUtils.applyClickSpan(finalText, privacyText, highlightColor) { PrivacyNavigator.openPrivacyPolicy(context) }
        SpanUtils.setSpannableText(textView, finalText)
    }

    /**
     * Link spans and bold spans are placed on one SpannableString built from the text after
     * markers are stripped, so every search index matches what is displayed.
     */
    fun showAgreementText(context: Context, textView: TextView) {
        val appName = AppInfoHelper.getAppLabel(context)
        // The label comes from AppInfoHelper, not from the string resource used for the title.
        val agreement = agreementText.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), appName)

        // 1. 筛选加粗标题
        val boldTitles = agreement
            .split("\n")
            .filter { it.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            .map { it.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") }

        // 2. 生成最终显示文本
        val boldAgreement = agreement.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        // Heading lines were found by their trailing marker, and the marker was removed from each
        // title, so titles match their text in boldAgreement.
        val userAgreeText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val privacyText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val highlightColor = ContextCompat.getColor(context, R.color.l丨)
        val finalText = SpannableString.valueOf(boldAgreement)
        SpanUtils.applyClickSpan(finalText, userAgreeText, highlightColor) { PrivacyNavigator.openUserAgreement(context) }
        SpanUtils.applyClickSpan(finalText, privacyText, highlightColor) { PrivacyNavigator.openPrivacyPolicy(context) }
        // Each title is bolded only at its first occurrence, so an identical earlier phrase in the
        // body would take the span instead.
        boldTitles.forEach { title ->
            finalText.applySpan(title, StyleSpan(Typeface.BOLD))
        }
        SpanUtils.setSpannableText(textView, finalText)
    }

    /**
     * The range's last value is one past the final character, and applySpan uses it as the
     * exclusive end; for example, "ab" found at 3 gives 3..5, covering indices 3 and 4.
     */
    fun CharSequence.findRange(str: String): IntRange {
        val start = indexOf(str)
        return start..start + str.length
    }

    fun Spannable.applySpan(str: String, span: Any): Spannable {
        val range = findRange(str)
        // SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at its start but not at its
        // end.
        setSpan(span, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }
}
