/*
 * With ads off the activity finishes at once. Otherwise the splash ad runs, and any of its three
 * outcomes finishes the activity.
 */
package com.obrato.common_app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import DraveVo.AdManager
import com.obrato.common_app.BaseApplication
import StringCrypto.StringDecoder

/** Shown when the app comes back from the background: the splash ad, then back to where the user was. */
class HotStartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guards finish, so close, fail and skip can each call done without causing a second
        // finish.
        val done = { if (!isFinishing) finish() }
        if (!BaseApplication.isAdEnabled()) return done()
        AdManager.showSplashAd(
            this, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            onClose = done, onFail = done, onSkip = done
        )
    }
}
