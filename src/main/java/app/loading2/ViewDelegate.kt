/*
 * Lets an implementer satisfy RemoteConfigService, OverlayCallback and PagedPresenter by supplying
 * only delegate. Each default member except stateDelegate passes its call or property read
 * straight to a PresenterBridge method, so the behavior lives in that bridge. No result is cached,
 * so every access reads delegate again.
 */
package app.loading2

import android.content.Context
import android.view.View
import app.view.OverlayCallback
import app.view.OverlayController

/**
 * Overlay view contract. Extends [RemoteConfigService], [OverlayCallback] and
 * [PagedPresenter]; by default every member forwards to [delegate].
 */
interface ViewDelegate : RemoteConfigService, OverlayCallback, PagedPresenter {
    /** Target of the default forwarding implementations below. */
    val delegate: PresenterBridge

    /**
     * Returns a new [LoadingBridge] wrapping this instance.
     */
    val stateDelegate: PresenterBridge
        get() = LoadingBridge(this)

    /**
     * The lifecycle callbacks map to differently named bridge calls: onResume runs onStart and
     * onDestroy runs requestReload.
     */
    override fun onResume() {
        delegate.onStart()
    }

    override fun onDestroy() {
        delegate.requestReload()
    }

    /**
     * createPresenter is called on every read of headerInfo rather than once.
     */
    val headerInfo: RemoteConfigService
        get() = delegate.createPresenter()

    val overlay: OverlayController
        get() = delegate.overlay

    val contentView: View
        get() = delegate.contentView

    val loadingView: View
        get() = delegate.loadingView

    val errorView: View
        get() = delegate.errorView

    /**
     * Enabled state is whatever the bridge reports for retry visibility.
     */
    override fun isEnabled(): Boolean = delegate.isRetryVisible()

    override fun refresh() {
        delegate.clearMessage()
    }

    override fun show() {
        delegate.requestRetry()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        delegate.setRefreshing(visible)
    }

    override fun onDismiss() {
        delegate.release()
    }

    override fun setMessage(message: String?) {
        delegate.setMessage(message)
    }

    fun createHost(context: Context): OverlayController {
        return delegate.createContentHolder(context)
    }

    fun getHeaderInfo(context: Context): View {
        return delegate.createHeaderView(context)
    }

    fun createBodyView(context: Context): View {
        return delegate.createLoadingView(context)
    }

    /**
     * The caller-built body view goes unchanged into buildStateLayout, which returns the view to
     * use.
     */
    fun attachFooter(context: Context, body: View): View {
        return delegate.buildStateLayout(context, body)
    }
}
