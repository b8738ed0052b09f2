/*
 * An interface only: the implementer gives every answer, and splashView may return null when there
 * is no overlay.
 */
package ad

import android.view.View

/** What the ad SDK asks the app while it runs: whether ads are on, the splash overlay, the ad app id. */
interface AdConfigProvider {
    fun isAdEnabled(): Boolean
    fun splashView(): View?
    fun appId(): String
}
