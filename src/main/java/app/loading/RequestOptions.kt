/*
 * Carries paging arguments and flags for a load request, exposing the flags through the
 * LoadRequest state methods; only maxAge, limit and offset lack defaults.
 */
package app.loading

import android.os.Bundle

/**
 * Arguments of a data loading request.
 */
data class RequestOptions(
    override val maxAge: Int,
    override val limit: Int,
    override val offset: Int,
    val enabled: Boolean = false,
    val ignoreErrors: Boolean = false,
    val forceRefresh: Boolean = false,
    override val extras: Bundle = Bundle()

) : LoadRequest {

    // ---------------------------------------------------------------------------------------------
    // States
    // ---------------------------------------------------------------------------------------------

    override fun isIgnoreErrors(): Boolean = ignoreErrors

    /**
     * Defaults to false, so a request built without enabled is reported as disabled.
     */
    override fun isEnabledState(): Boolean = enabled

    override fun isForceRefreshState(): Boolean = forceRefresh

}
