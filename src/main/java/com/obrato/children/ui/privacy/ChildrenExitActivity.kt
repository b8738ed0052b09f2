/*
 * Checks the typed text against the stored PIN on each tap of OK. A wrong entry clears the field
 * and shows a toast. A right one switches children mode off and closes the screen.
 */
package com.obrato.children.ui.privacy

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import app.storage.MmkvPrefs
import com.obrato.children.R
import com.obrato.children.ui.widget.InputPwdView
import com.solroto.base.base.BaseActivity

/** The only way out of children mode: the stored PIN turns it off (the host then opens the normal main screen). */
class ChildrenExitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentWithToolbar(layoutInflater.inflate(R.layout.children_activity_exit, null))
        val input = findViewById<InputPwdView>(R.id.input)
        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            val value = input.text?.toString().orEmpty()
            // Both checks must pass: exactly four characters, and the same text as MmkvPrefs.pin.
            // "123" fails on length alone.
            if (value.length != 4 || value != MmkvPrefs.pin) {
                input.setText("")
                Toast.makeText(this, R.string.children_pin_wrong, Toast.LENGTH_SHORT).show()
            } else {
                MmkvPrefs.setEnabled(false)
                finish()
            }
        }
    }
}
