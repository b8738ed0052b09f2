package lifecycle

/** The network store and the debug log under the names the event gate uses. */
typealias PagedPresenter = app.lifecycle2.PagedPresenter
typealias AppLogger = app.lifecycle2.LogExecutor
