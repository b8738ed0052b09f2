/*
 * Shows toasts built from a custom inflated layout, centered on the screen. showToastRes resolves
 * a string resource and passes the text to showToast, so both paths share the empty-message check.
 */
package app.ads.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.obrato.hb.R

/**
 * 统一 Toast 封装工具类
 *
 * 使用示例：
 * context.showToast("网络请求失败")
 * context.showToastRes(R.string.error_network)
 * context.showToast("提示信息",Toast.LENGTH_LONG)
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // Empty text shows nothing, and this includes a resource that resolves to an empty string.
    if (message.isEmpty()) return
    val view = LayoutInflater.from(this).inflate(R.layout.toast_custom, null)
    view.findViewById<TextView>(R.id.toast_message).text = message
    Toast(this).apply {
        this.view = view
        // The toast is placed at the center of the screen with no offset.
        setGravity(Gravity.CENTER, 0, 0)
        this.duration = duration
        show()
    }
}

fun Context.showToastRes(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getString(resId), duration)
}
