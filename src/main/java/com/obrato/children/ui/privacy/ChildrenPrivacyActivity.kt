/*
 * Shows one button, and tapping it opens ChildrenSetPwdActivity, where children mode continues.
 */
package com.obrato.children.ui.privacy

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.obrato.children.R
import com.solroto.base.base.BaseActivity

/** The entry of children mode: one button that goes on to setting its PIN. */
class ChildrenPrivacyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentWithToolbar(layoutInflater.inflate(R.layout.children_activity_privacy, null))
        findViewById<Button>(R.id.btn_open).setOnClickListener {
            startActivity(Intent(this, ChildrenSetPwdActivity::class.java))
            // Finishing here means back from the PIN screen skips this page.
            finish()
        }
    }
}
