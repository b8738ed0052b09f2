/*
 * Describes a paged RecyclerView screen whose layout manager, decoration, counts, paging queries,
 * refresh and trim all delegate to its PagedPresenter, while the implementer supplies the adapter,
 * data source, RecyclerView, load state and item setter. By default the presenter is a
 * DefaultPagedPresenter and the bridge a ListPresenterBridge, each wrapping this view.
 */
package app.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.loading2.ForegroundListener
import app.loading2.ListPresenterBridge
import app.loading2.PresenterBridge
import app.paging.DataSource
import app.state.LoadState

interface RecyclerPagingView<M : Any> : ForegroundListener {

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = presenter.createLayoutManager(context)
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? = presenter.createItemDecoration(context)
    fun createAdapter(): RecyclerView.Adapter<*>

    fun createDataSource(): DataSource<M>
    fun createPresenter(): PagedPresenter<M> = DefaultPagedPresenter(this)

    override fun createPresenterBridge(): PresenterBridge = ListPresenterBridge(this)

    // 取当前状态交给 presenter 处理
    fun notifyDataChanged() {
        presenter.applyState(getStateView().getState())
    }

    override fun refresh() {
        presenter.refresh()
    }

    override fun trimData() {
        presenter.trimData()
    }

    fun getRecyclerView(): RecyclerView
    /**
     * Every default method here reads this property, so it must be ready before any of them is
     * called, including the layout and decoration factories.
     */
    val presenter: PagedPresenter<M>

    fun getItemCount(): Int = presenter.getItemCount()

    fun getSpacing(): Int = presenter.getSpacing()

    fun getLoadState(): LoadState
    fun getPageSize(): Int = presenter.getPageSize()
    fun hasMore(): Boolean = presenter.hasMore()
    fun isLoading(): Boolean = presenter.isLoading()

    fun setItems(list: List<M?>)
}
