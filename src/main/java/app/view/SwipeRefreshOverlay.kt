/*
 * Adapts a SwipeRefreshLayout to OverlayController. Visibility maps to its refreshing indicator
 * and touchability to its enabled flag. It sets the indicator colors when it is constructed.
 */
package app.view

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrato.vm_action.R

/**
 * [SwipeRefreshLayout] 的遮罩适配——通过 isRefreshing 控制刷新指示器。
 */
class SwipeRefreshOverlay(
    val swipeRefreshLayout: SwipeRefreshLayout
) : OverlayController {

    override fun getView(): ViewGroup = swipeRefreshLayout

    override fun setOnRefreshListener(listener: ((OverlayController) -> Unit)?) {
        // A lambda is installed even for a null listener. It passes this overlay, not the layout,
        // to the callback.
        swipeRefreshLayout.setOnRefreshListener { listener?.invoke(this) }
    }
    override fun dismiss() { swipeRefreshLayout.isRefreshing = false }
    override fun setVisible(visible: Boolean) { swipeRefreshLayout.isRefreshing = visible }
    override fun isShowing(): Boolean = swipeRefreshLayout.isRefreshing
    /**
     * Disabling the layout blocks the pull gesture, so the refresh callback cannot fire from a
     * swipe.
     */
    override fun setTouchable(touchable: Boolean) { swipeRefreshLayout.isEnabled = touchable }

    init {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.refresh_color_first,
            R.color.refresh_color_second
        )
    }

}
