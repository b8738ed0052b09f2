/*
 * These only rename app.lifecycle2 types, so lifecycle.PagedPresenter has nothing to do with
 * presenter.PagedPresenter.
 */
package lifecycle

/** The network store and the debug log under the names the event gate uses. */
typealias PagedPresenter = app.lifecycle2.PagedPresenter
typealias AppLogger = app.lifecycle2.LogExecutor
typealias ActivityTracker = app.lifecycle2.AppLifecycle

/** Told when a start-up step has finished. */
interface InitListener {
    fun onInit(success: Boolean)
}
