/*
 * Adapts a plain FrameLayout to OverlayController by returning it as the view and turning every
 * refresh operation into a no-op.
 */
package app.view

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * FrameLayout 的遮罩适配——FrameLayout 无刷新状态概念，所有刷新相关操作均不生效。
 */
class FrameRefreshView(val frameLayout: FrameLayout) : OverlayController {

    override fun getView(): ViewGroup = frameLayout

    override fun setOnRefreshListener(listener: ((OverlayController) -> Unit)?) { /* FrameLayout 无刷新状态，忽略 */ }
    override fun dismiss() {}
    override fun setVisible(visible: Boolean) {}
    /**
     * Always false, because dismiss and setVisible keep no state.
     */
    override fun isShowing(): Boolean = false
    override fun setTouchable(touchable: Boolean) {}
}
