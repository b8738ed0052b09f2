/*
 * Builds, configures and tears down WebViews placed in a host's container. createWebView and
 * createDWebView first add a full-size view, then ask the WebViewHost for its chrome client,
 * optional view client and settings. The host's default methods call back into configureSettings,
 * createChromeClient and createWebViewClient here. The chrome client forwards progress and titles
 * to the host, and the view client sends URLs outside the handled prefixes to another app.
 * destroyWebViews stops, removes and destroys each WebView child of the container.
 */
package app.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.util.Log
import android.content.Intent
import android.net.Uri
import wendu.dsbridge.DWebView

object WebViewFactory {

    @JvmField
    val TAG: String = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun createWebView(host: WebViewHost): ScrollWebView {
        // The view is in the container before its clients and settings are set, so its parent is
        // already known.
        val webView = attachWebView(host.container)
        webView.webChromeClient = host.getChromeClient()
        // A null from the host keeps the WebView's built-in client.
        host.getWebViewClient()?.let { webView.webViewClient = it }
        val settings = webView.settings
        host.applySettings(settings)
        return webView
    }

    fun attachWebView(container: ViewGroup): ScrollWebView {
        val webView = ScrollWebView(container.context)
        container.addView(webView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        return webView
    }

    /**
     * The annotation only silences the lint warning about turning on JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Pinch zoom still works through builtInZoomControls; only the on-screen zoom buttons are
        // hidden.
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // rather than blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.mediaPlaybackRequiresUserGesture = false
        settings.standardFontFamily = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        settings.fixedFontFamily = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        settings.sansSerifFontFamily = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        settings.serifFontFamily = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        settings.cursiveFontFamily = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        settings.fantasyFontFamily = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 100 means page text is drawn at its own size, whatever the system font scale.
        settings.setTextZoom(100)
        settings.minimumFontSize = 8
        settings.defaultFontSize = 16
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        settings.setNeedInitialFocus(true)
        settings.setGeolocationEnabled(false)
        settings.blockNetworkLoads = false
    }

    fun createDWebView(host: WebViewHost) : DWebView {
        val webView = attachDWebView(host.container)
        webView.webChromeClient = host.getChromeClient()
        host.getWebViewClient()?.let { webView.webViewClient = it }
        // Same settings object as the settings property, which createWebView uses.
        val settings = webView.getSettings()
        host.applySettings(settings)
        return webView
    }

    fun attachDWebView(container: ViewGroup): DWebView {
        val webView = DWebView(container.context)
        container.addView(webView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        return webView
    }

    fun destroyWebViews(host: WebViewHost) {
        val container = host.container
        val childCount = container.childCount
        // Walks from the last child down, because removing a view shifts later ones left. With
        // three WebViews it removes index 2, then 1, then 0; a forward loop would skip every
        // second one.
        for (i in childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            // Other child views are left in place. A DWebView counts here, since it is a WebView.
            if (child is WebView) {
                child.stopLoading()
                child.clearHistory()
                // The view leaves the container before destroy, so destroy is never called on a
                // view that is still attached.
                container.removeView(child)
                child.removeAllViews()
                child.destroy()
            }
        }
    }

    fun createChromeClient(host: WebViewHost): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                host.onProgressChanged(newProgress)
            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                host.onTitleReceived(title)
            }
        }
    }

    fun createWebViewClient(host: WebViewHost): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                Log.d(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
                // URLs without any of the handled prefixes are handed to another app
                if (!url.startsWith(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) && !url.startsWith(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) && !url.startsWith(
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()
                        ))
                ) {
                    // Returning true stops the WebView from loading the URL, since another app has
                    // taken it.
                    return try {
                        val intent = Intent(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(url))
                        // If this context is not an Activity the call can throw; the catch then
                        // gives default handling instead.
                        view.context.startActivity(intent)
                        Log.d(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        true
                    } catch (t: Throwable) {
                        Log.d(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        t.printStackTrace()
                        // Any failure, such as no app matching the intent, falls back to the
                        // default and lets the WebView load the URL.
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }
                // URLs with a handled prefix get the default handling, which returns false and
                // loads them in this WebView.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
