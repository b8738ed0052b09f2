/*
 * Builds a stacked state layout in which the host's content sits inside an overlay controller,
 * with an error view and a loading view layered above it in one FrameLayout. buildStateLayout asks
 * the callback for all three children and stores them in lateinit fields. The lazily created
 * presenter reads those fields, so buildStateLayout must run before showMessage, clearMessage or
 * onStart. Clicking the error view calls callback.show(). Reload and retry requests cast the
 * callback to LoadStateHost and set a new LoadState.
 */
package app.loading2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.loading.LoadState
import app.loading.LoadStateHost
import app.view.OverlayController
import app.view.SwipeRefreshOverlay
import com.obrato.vm_action.databinding.VmErrorViewBinding
import ui.empty.CenterMode
import ui.empty.EmptyStateView

class LoadingStateBridge(private val callback: ViewDelegate) : PresenterBridge {

    override fun createErrorView(context: Context): View {
        // Inflated without a parent, so the layout params come from createMatchParams when the
        // view is added to the root.
        val binding = VmErrorViewBinding.inflate(LayoutInflater.from(context))
        binding.root.apply {
            setOnClickListener { handleRetryClick(it) }
            // Starts hidden, so only the content layer is visible after the layout is built.
            visibility = View.GONE
        }
        return binding.root
    }

    override fun createLoadingView(context: Context): View {
        return EmptyStateView(context).apply {
            centerMode = CenterMode.LOADING
            visibility = View.GONE
        }
    }

    override fun getContentHolder(): OverlayController {
        return contentHolder
    }

    override fun buildStateLayout(context: Context, view: View): View {
        // 子视图由 callback 创建
        loadingView = callback.onCreateLoadingView(context)
        errorView = callback.onCreateErrorView(context)
        contentHolder = callback.onCreateContentHolder(context)
        val root = FrameLayout(context)
        // The host view goes inside the holder's view before the holder joins the root.
        contentHolder.view.addView(view)
        // Add order sets z-order: content is at the bottom, the error view is above it and the
        // loading view is on top.
        root.addView(contentHolder.view, createMatchParams())
        root.addView(errorView, createMatchParams())
        root.addView(loadingView, createMatchParams())
        contentHolder.setTouchable(callback.isEnabled)
        // The listener forwards to callback.onDestroy, and release is what dismisses the holder.
        contentHolder.setOnDismissListener { callback.onDestroy() }
        return root
    }

    override fun createContentHolder(context: Context): OverlayController {
        return SwipeRefreshOverlay(
            SwipeRefreshLayout(context)
        )
    }

    override fun getErrorView(): View {
        return errorView
    }

    override fun getLoadingView(): View {
        return loadingView
    }

    override fun getContentView(): View {
        return contentHolder.view
    }

    /**
     * Reads all three lateinit views, so calling this before buildStateLayout throws
     * UninitializedPropertyAccessException.
     */
    override fun createPresenter(): AnimationContract = StateViews(getContentView(), getLoadingView(), getErrorView())

    override fun showMessage(message: String?) {
        presenter.showMessage(message)
    }

    override fun clearMessage() {
        presenter.clearMessage()
    }

    override fun onStart() {
        presenter.onStart()
    }

    override fun isRetryVisible(): Boolean {
        return true
    }

    override fun release() {
        contentHolder.dismiss()
    }

    /**
     * The clicked view is ignored, and every click just asks the callback to show.
     */
    private fun handleRetryClick(view: View) {
        callback.show()
    }

    /**
     * The callback must also implement LoadStateHost, or the cast throws ClassCastException.
     */
    override fun requestReload() {
        (callback as LoadStateHost).setLoadState(LoadState.reloading())
    }


    override fun setRefreshing(value: Boolean) {
        // The refreshing flag maps directly onto the holder's visibility.
        contentHolder.setVisible(value)
    }

    override fun requestRetry() {
        (callback as LoadStateHost).setLoadState(LoadState.retrying())
    }

    // 视图成员
    private lateinit var contentHolder: OverlayController
    /**
     * Assigned only in buildStateLayout.
     */
    private lateinit var errorView: View
    private lateinit var loadingView: View

    /**
     * UI 适配器 - 懒加载创建
     */
    private val presenter: AnimationContract by lazy { createPresenter() }


    /**
     * Both dimensions are MATCH_PARENT, so all three layers fill the FrameLayout and overlap
     * fully.
     */
    private fun createMatchParams() = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


}
