/*
 * Attaches click listeners that skip repeat clicks within an interval and can vibrate, and
 * provides helpers for visibility, rounded clipping, removal, finding descendants and the activity
 * content view. Every throttled listener shares one map from a view's hash code to its last
 * accepted click time.
 */
package app.ui2

import android.app.Activity
import android.graphics.Outline
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi

object ViewUtils {
    /**
     * Entries are keyed by hashCode captured when the listener is set. They are never removed, so
     * views with equal hashes throttle each other.
     */
    val lastClickTimes = mutableMapOf<Int, Long>() // 存储每个view最后一次点击的时间
    const val clickIntervalMs = 500L // 点击间隔

    inline fun <reified T : View> setVibratingClick(
        view: T,
        intervalMs: Long = clickIntervalMs,
        crossinline action: T.() -> Unit
    ) {
        val viewHash = view.hashCode()
        view.setOnClickListener { v ->
            handleClickWithVibrate(viewHash, intervalMs, action, view, v)
        }
    }
    inline fun <T : View> handleClickWithVibrate(
        viewHash: Int,
        intervalMs: Long,
        crossinline action: T.() -> Unit,
        view: View,
        v: View
    ) {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTimes[viewHash] ?: 0L
        // The first click always passes because the time defaults to 0. A clock that moved
        // backwards also lets a click through. With a 500 ms interval and the last click at 1000,
        // a click at 1300 is ignored and one at 1500 runs.
        if (currentTime - lastTime >= intervalMs || currentTime < lastTime) {
            action(v as T)
            // The time is stored only after the action returns, so an action that throws leaves
            // the previous time in place.
            lastClickTimes[viewHash] = currentTime
            // The device vibrates for 100 ms only when the click was accepted.
            view.context.getSystemService(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())).run { (this as Vibrator).vibrate(100) }
        }
    }

    /**
     * Each view gets its own throttle entry, and all of them run the same action.
     */
    fun List<View>.setThrottledClickList(action: View.() -> Unit) {
        forEach { view ->
            view.setThrottledClick(action = action)
        }
    }

    inline fun <T : View> T.setThrottledClick(
        intervalMs: Long = clickIntervalMs,
        crossinline action: T.() -> Unit
    ) {
        val viewHash = hashCode()
        setOnClickListener { v ->
            handleThrottledClick(viewHash, intervalMs, action, v)
        }
    }

    inline fun <T : View> handleThrottledClick(
        viewHash: Int,
        intervalMs: Long,
        crossinline action: T.() -> Unit,
        v: View
    ) {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTimes[viewHash] ?: 0L
        if (currentTime - lastTime >= intervalMs || currentTime < lastTime) {
            action(v as T)
            lastClickTimes[viewHash] = currentTime
        }
    }

    fun List<View>.setThrottledClicks(action: View.() -> Unit) {
        forEach{it.setThrottledClick(action = action)}
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun View.setRoundedOutline(radius: Float) {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            // The outline is rebuilt from the view's current size each time it is requested, so it
            // follows resizes.
            override fun getOutline(view: View, outline: Outline) {
                // 设置圆角矩形轮廓
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    radius
                )
            }
        }
    }


    // 移除View
    fun View.removeFromParent() {
        val parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    // 设置一组View为Invisible（不可见但占位）
    fun setViewsInvisible(vararg views: View?) {
        views.forEach { it?.visibility = View.INVISIBLE }
    }

    // 设置一组View为Gone
    fun setViewsGone(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    // 设置一组View为Visible
    fun setViewsVisible(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    // 扩展函数（接收者类型方式）：用于ViewGroup获取所有后代View（包括多层嵌套）
    fun View.getAllDescendants(): List<View> {
        val descendants = mutableListOf<View>()
        // Traversal is depth-first. Each child is added before its own descendants, and the
        // receiver itself is not included.
        if (this is ViewGroup) {
            for (i in 0..< childCount) {
                val child = getChildAt(i)
                descendants.add(child)
                descendants.addAll(child.getAllDescendants())
            }
        }
        return descendants
    }


    /**
     * This takes the first child of the content frame, and !! throws if that frame has no child.
     */
    fun Activity.getContentView() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!
}
