/*
 * A two-step PIN setup screen. The user types a four-character code and presses OK, then types it
 * again to confirm; only a matching pair is written to MmkvPrefs.pin and the feature is enabled
 * before the main screen opens. A text watcher switches the OK button's background as the field
 * fills, while the throttled OK click advances the state held in currentMode and firstPassword.
 * Mode changes go through setMode so that refreshLabels keeps the message and button texts in step
 * with the current step.
 */
package com.obrato.children.ui.privacy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.obrato.children.databinding.ChildrenActivitySetPwdBinding
import com.solroto.base.binding.BindingActivity
import app.ui.InputMethodHelper
import app.navigation.AppNavigator
import app.storage.MmkvPrefs
import StringCrypto.StringDecoder
import app.ui.toolbar.createBackToolbar
import app.ui2.ViewUtils.setThrottledClick

class ChildrenSetPwdActivity : BindingActivity<ChildrenActivitySetPwdBinding>() {

    companion object {
        private const val MODE_SETUP = 0
        private const val MODE_CONFIRM = 1
    }

    /**
     * Only the OK handler moves this from MODE_SETUP to MODE_CONFIRM, and nothing here moves it
     * back, so a mismatch keeps the user in the confirm step.
     */
    private var currentMode = MODE_SETUP
    /**
     * Holds the first entry in memory so the confirm step can compare against it; nothing is
     * stored until both entries match.
     */
    private var firstPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button gets the enabled background only at exactly four characters, so "123"
                // or an empty field shows the disabled one. The click handler checks the length
                // again on its own.
                val backgroundRes = if ((s?.toString().orEmpty().length == 4)) {
                    com.obrato.children.R.drawable.children_btn_ok_enabled
                } else {
                    com.obrato.children.R.drawable.children_btn_ok_disabled
                }
                binding.tvOk.setBackgroundResource(backgroundRes)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.input.requestFocus()
        // Shows the setup-step texts before any click, because setMode has not run yet.
        refreshLabels()

        // 第一次输入后进入确认步骤，两次输入一致时保存密码并开启
        binding.tvOk.setThrottledClick {
            val value = binding.input.text?.toString().orEmpty()
            // Any other length is ignored without feedback, and the mode stays as it is.
            if (value.length != 4) return@setThrottledClick

            if (currentMode == MODE_SETUP) {
                firstPassword = value
                // Clearing the field makes the watcher switch back to the disabled background, so
                // the confirm step starts empty.
                binding.input.setText("")
                setMode(MODE_CONFIRM)
                InputMethodHelper.showSoftInput(binding.input)
            } else if (firstPassword != value) {
                // On a mismatch only the second entry is cleared; firstPassword is kept, so the
                // user must retype the original code.
                binding.input.setText("")
                Toast.makeText(this@ChildrenSetPwdActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            } else {
                // The PIN is saved before the enabled flag is set, and only then does navigation
                // start; this activity does not finish itself here.
                MmkvPrefs.pin = value
                MmkvPrefs.setEnabled(true)
                navigateNext()
            }
        }
        InputMethodHelper.showSoftInput(binding.input)
    }

    override fun createToolbar(): View {
        return createBackToolbar(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun setMode(mode: Int) {
        currentMode = mode
        refreshLabels()
    }

    private fun refreshLabels() {
        if (currentMode == MODE_SETUP) {
            binding.tvMsg.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            binding.tvOk.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            binding.tvMsg.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            binding.tvOk.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun navigateNext() {
        AppNavigator.startMainActivity(this)
    }
}
