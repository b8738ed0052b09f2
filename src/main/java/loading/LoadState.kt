/*
 * Contract for load-more: start a load with an optional callback, report it complete or failed,
 * and turn load-more or auto-loading on or off.
 */
package loading

/** Load-more state of a list (app.adapter.AdapterModuleWrapper hands it on to BRVAH's load-more module). */
interface LoadState {
    fun loadMore(callback: ((LoadState) -> Unit)?)
    fun setEnableLoadMore(enable: Boolean)
    fun loadMoreComplete()
    fun loadMoreFail()
    fun setAutoLoadMore(enable: Boolean)
}
