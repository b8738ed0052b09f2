/*
 * The callbacks take no arguments, so an implementation learns only which of the three events
 * happened.
 */
package callback

/** Hears what a shown native ad does: seen, tapped, closed. */
interface AdCallback {
    fun onAdImpression()
    fun onAdClicked()
    fun onAdClosed()
}
