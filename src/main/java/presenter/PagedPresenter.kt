/*
 * The two values are private singletons reachable only as Mode.NONE and TitleBarStyle.Default. No
 * other instance can exist, so callers can compare them by identity.
 */
package presenter

/** How a screen's title bar sits: under the status bar ([TitleBarStyle.Default]) or with content drawn beneath it ([Mode.NONE]). */
sealed class PagedPresenter {
    private object Default : PagedPresenter()
    private object None : PagedPresenter()

    object Mode {
        val NONE: PagedPresenter = None
    }

    object TitleBarStyle {
        /**
         * Qualified because a bare Default here would name this property itself.
         */
        val Default: PagedPresenter = PagedPresenter.Default
    }
}
