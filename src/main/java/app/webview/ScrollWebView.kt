/*
 * Reports scroll changes to an optional callback, with new and old offsets, after WebView's own
 * scroll handling has run.
 */
package app.webview

import android.content.Context
import android.webkit.WebView

class ScrollWebView(context: Context) : WebView(context) {

    var onScrollChanged: ((left: Int, top: Int, oldLeft: Int, oldTop: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.invoke(l, t, oldl, oldt)
    }
}
