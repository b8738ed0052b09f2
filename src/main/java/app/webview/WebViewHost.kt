/*
 * Supplies the container for WebViewFactory and receives page progress and titles. The default
 * methods use the factory's settings and clients, and a host can override any of them, returning
 * null for the view client.
 */
package app.webview

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

interface WebViewHost {

    val container: ViewGroup

    fun onProgressChanged(progress: Int) {}

    fun onTitleReceived(title: String?) {}

    fun applySettings(settings: WebSettings) {
        WebViewFactory.configureSettings(settings)
    }

    fun getWebViewClient(): WebViewClient? {
        return WebViewFactory.createWebViewClient(this)
    }

    fun getChromeClient(): WebChromeClient? {
        return WebViewFactory.createChromeClient(this)
    }
}
