/*
 * Uses a bare FrameLayout as its content and exposes it as the WebViewHost container.
 * WebViewFactory then creates the web view for this host and loads the URL extra. A title extra,
 * when present, takes precedence over the page's own title.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.webview.WebViewFactory
import app.webview.WebViewHost

/** A page of the web: loads the address it is given under the title it is given. */
class WebPageActivity : AppCompatActivity(), WebViewHost {
    override lateinit var container: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before createWebView receives this host, because container is lateinit and would
        // throw if read earlier.
        container = FrameLayout(this)
        setContentView(container)
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        WebViewFactory.createWebView(this).loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onTitleReceived(title: String?) {
        if (intent.getStringExtra(EXTRA_TITLE).isNullOrEmpty() && !title.isNullOrEmpty()) setTitle(title)
    }

    override fun onDestroy() {
        WebViewFactory.destroyWebViews(this)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
    }
}
