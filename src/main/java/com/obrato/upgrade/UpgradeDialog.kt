/*
 * Shows an upgrade prompt for an installer file. newInstance packs the version, change notes,
 * installer path and force flag into the fragment arguments, and onViewCreated reads them back to
 * fill the layout. The cancel button and its gap appear only when the update is not forced, and
 * the install button passes the path to UpgradeManager.installApk. Creating the view also records
 * the current time through UpgradeManager.setLastCheckTimeValue.
 */
package com.obrato.upgrade

import app.lifecycle2.reportEventBasic
import app.lifecycle2.reportEventOptional
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui2.ViewUtils
import app.ui2.ViewUtils.setThrottledClick
import StringCrypto.StringDecoder
import com.obrato.upgrade.databinding.UpgradeDialogUpgradeBinding
import com.solroto.base.binding.BindingDialogFragment
import java.io.File

/**
 * 升级弹窗
 */
class UpgradeDialog : BindingDialogFragment<UpgradeDialogUpgradeBinding>() {

    companion object {

        fun newInstance(
            version: String,
            content: List<String>,
            fullPath: String,
            isForce: Boolean
        ) = UpgradeDialog().apply {
            // Each key comes from StringDecoder.decode and must equal the key decoded in
            // onViewCreated for the same value, or the read falls back to its default.
            arguments = bundleOf(
                /* 更新版本号 */
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to version,
                /* 更新内容 */
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to content,
                /* 安装包路径 */
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to fullPath,
                /* 强制更新 */
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to isForce
            )
        }
    }

    /**
     * Returning true here and in isTransparentBackground turns on the base class's full-width and
     * transparent-background options.
     */
    override fun isFullWidth(): Boolean {
        return true
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    /**
     * Missing arguments fall back to an empty version, an empty list, an empty path and false for
     * the force flag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportEventBasic(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        /* 更新版本号 */
        val version = requireArguments().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        /* 更新内容 */
        val content = requireArguments().getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: emptyList()
        /* 安装包路径 */
        val fullPath = requireArguments().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        /* 强制更新 */
        val isForce = requireArguments().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        /* 显示版本号 */
        binding.tvVersion.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + version + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Each note is appended followed by a newline, so three notes give three lines plus a
        // trailing break; with no notes only the label text is cleared.
        if (content.isNotEmpty()) {
            for (item in content) {
                binding.tvContentValue.append(item)
                binding.tvContentValue.append("\n")
            }
        } else {
            binding.tvContentLabel.text = ""
        }

        /* 取消 */
        binding.tvCancel.visibility = if (!isForce) View.VISIBLE else View.GONE
        // With isForce true, both the cancel button and its spacer are GONE, leaving install as
        // the only button in this layout.
        binding.vGap.visibility = if (!isForce) View.VISIBLE else View.GONE

        binding.tvCancel.setThrottledClick {
            reportEventOptional(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // dismissAllowingStateLoss still closes the dialog after the fragment's state has been
            // saved.
            dismissAllowingStateLoss()
        }

        /* 确定 */
        binding.tvInstall.setThrottledClick {
            // Forced and optional updates report different event names, and the dialog stays open
            // after installation starts.
            reportEventOptional(if (isForce) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            UpgradeManager.installApk(requireContext(), File(fullPath))
        }
        // This runs once per view creation, not per click, so just showing the dialog updates the
        // last check time.
        UpgradeManager.setLastCheckTimeValue(System.currentTimeMillis())
    }
}
