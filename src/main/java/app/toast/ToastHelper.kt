/*
 * Shows custom-layout toasts for an Application and keeps at most one tracked at a time. showToast
 * posts to a main-thread handler, and showToastNow cancels the previous toast before building a
 * new one from createToastView. Subclasses can override createToastView to change the layout.
 */
package app.toast

import StringCrypto.StringDecoder
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.obrato.widget.R

/**
 * Toast工具类
 */
open class ToastHelper(private val application: Application) {

    /**
     * Posting through the main looper lets showToast be called from any thread while toast work
     * runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last toast shown, so the next show and cancelToast can cancel it.
     */
    private var currentToast: Toast? = null

    /**
     * 显示Toast
     */
    fun showToast(msg: String, gravity: Int = Gravity.CENTER) {
        // Empty messages are dropped before anything is posted.
        if (msg.isEmpty()) {
            return
        }
        handler.post { showToastNow(msg, gravity) }
    }

    /**
     * 取消当前Toast
     */
    fun cancelToast() {
        currentToast?.cancel()
    }

    /**
     * 创建Toast视图
     */
    open fun createToastView(msg: String): View {
        // Inflated with no parent, because the toast takes the view as its own.
        val view = LayoutInflater.from(application).inflate(R.layout.layout_custom_toast, null)
        val tv = view.findViewById<TextView>(R.id.tv_toast_message)
        tv.text = msg
        return view
    }

    /**
     * 立即显示Toast
     */
    private fun showToastNow(msg: String, gravity: Int) {
        currentToast?.cancel()
        currentToast = Toast(application).apply {
            view = createToastView(msg)
            setGravity(gravity, 0, 0)
            duration = Toast.LENGTH_SHORT
            show()
        }
    }

    /**
     * Sends the decoded text through showToast, so it gets the same empty check and main-thread
     * posting as any other message.
     */
    fun showToastDefault() {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showToastWarning() {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showToastInfo() {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
