/*
 * Carries a load outcome where a non-null error marks failure; the factories choose which fields
 * to set, and both callbacks return this instance so onFailure and onSuccess can be chained.
 */
package app.loading

/**
 * Result of loading from a [DataSource]: the source together with either the loaded value or the error.
 */
data class PageState<M>(val payload: DataSource? = null, val value: M? = null, val error: Throwable? = null) {

    companion object Factory {
        fun <M> withValue(payload: DataSource?, value: M?) = PageState(payload, value, null)

        fun <M> withError(payload: DataSource?, error: Throwable) = PageState<M>(payload, null, error)

        fun <M> failure(error: Throwable) = PageState<M>(null, null, error)

        fun <M> success(value: M?) = PageState<M>(null, value, null)
    }

    fun hasError() = error != null

    /**
     * Success only means no error, so a state with a null value still counts.
     */
    fun isSuccess() = error == null

    fun onFailure(fn: (error: Throwable) -> Unit): PageState<M> {
        if (hasError()) {
            fn(error!!)
        }
        return this
    }

    fun onSuccess(fn: (value: M?) -> Unit): PageState<M> {
        if (isSuccess()) fn(value)
        return this
    }

}
