/*
 * Presents a paged list in a RecyclerView by pulling its adapter, layout manager, optional
 * decoration, load-state widget and data source from the view during setup. Setup must run first,
 * because every other method reads lateinit fields that only setup assigns. The refresh, loadMore
 * and loadNextPage methods build RequestOptions and pass them to the view as a DataLoader. Results
 * come back through onDataLoaded or onError, which update the pager and loader and restore touch
 * handling through the OverlayController.
 */
package app.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import StringCrypto.StringDecoder
import loading.DataLoader
import app.loading.DataRequest
import app.loading.LoadRequest
import app.loading.Outcome
import app.loading.RequestOptions
import paging.DataSource
import app.paging.SparseListBuffer
import state.LoadState
import app.view.OverlayController

/**
 * The view must also implement DataLoader, because the load methods cast it; otherwise they throw
 * ClassCastException.
 */
class DefaultPagedPresenter<M>(private val view: RecyclerPagingView<M>) : PagedPresenter<M> {

    /**
     * Reading any of these lateinit fields before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pager: DataSource<M>
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var loader: LoadState
    private lateinit var adapter: RecyclerView.Adapter<*>

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * The payload must be a non-null LoadRequest, or the !! or the cast throws. A page load stores
     * the page at its index and then shows either the footer or the end marker. It also restores
     * touch from view.isEnabled(), undoing the setTouchable(false) in loadNextPage.
     */
    override fun onDataLoaded(result: Outcome<List<M>>, overlayController: OverlayController) {
        val request = result.payload!! as LoadRequest
        log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + request)

        if (!request.isRefresh()) {
            pager.putPage(result.value, request.getPageIndex())
            if (pager.canLoadMore(result)) {
                loader.setFooterVisible(view.hasFooter())
            } else {
                loader.showEnd()
            }
            overlayController.setTouchable(view.isEnabled())
        } else {
            // A forced refresh replaces every page, while a plain refresh writes only the page at
            // the request's index.
            if (request.isForceRefresh()) {
                pager.replacePages(result.value)
            } else {
                pager.putPage(result.value, request.getPageIndex())
            }
            loader.setHasMore(view.hasMore())
            // The footer appears only when the view reports more data and the pager also reports
            // that more can load.
            if (view.hasMore() && pager.canLoadMore(result)) {
                loader.setFooterVisible(view.hasFooter())
            }
        }
    }

    /**
     * Sets forceRefresh, so onDataLoaded takes the replacePages branch.
     */
    override fun refresh() {
        val options =
            RequestOptions(
                refresh = true,
                forceRefresh = true,
                spanCount = view.getColumnCount(),
                minHeight = view.getSpacing(),
                position = view.getColumnCount(),
            )
        log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + options)
        (view as DataLoader).loadData(options)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    /**
     * Builds a SparseListBuffer from the view's spacing and column count.
     */
    override fun createPager(): DataSource<M> {
        return SparseListBuffer(view, view.getSpacing(), view.getColumnCount())
    }

    override fun isAutoLoad(): Boolean {
        return AUTO_LOAD_ENABLED
    }

    override fun getPageIndex(): Int {
        return pager.getCurrentPage()
    }

    /**
     * A failed refresh only resets the has-more flag on the loader. A failed page load restores
     * touch and shows the loader, matching the success path of onDataLoaded.
     */
    override fun onError(
        throwable: Throwable,
        payload: DataRequest,
        overlayController: OverlayController,
    ) {
        log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + payload + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + throwable.message)
        if ((payload as LoadRequest).isRefresh()) {
            loader.setHasMore(view.hasMore())
        } else {
            overlayController.setTouchable(view.isEnabled())
            loader.show()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return itemDecoration
    }

    override fun getSpanCount(): Int {
        return SPAN_COUNT
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    override fun getLoader(): LoadState {
        return loader
    }

    override fun getPager(): DataSource<M> {
        return pager
    }

    override fun hasFooter(): Boolean {
        return false
    }

    /**
     * Collaborators come from the view before anything is attached, and tapping retry in the
     * loader calls view.reset().
     */
    override fun setup(context: Context) {
        recyclerView = view.getRecyclerView()
        layoutManager = view.createLayoutManager(context)
        adapter = view.getAdapter()
        itemDecoration = view.createItemDecoration(context)
        loader = view.getMessageState()
        pager = view.getDataSource()
        loader.setHasMore(view.hasMore())
        loader.setOnRetry {
            view.reset()
        }
        recyclerView.adapter = adapter

        recyclerView.layoutManager = layoutManager

        // A null decoration, which this class's createItemDecoration returns, is simply not added.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration!!)
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getPageSize(): Int {
        return PAGE_SIZE
    }

    /**
     * Sets refresh with bypassCache but not forceRefresh, so the result takes the refresh branch
     * and is written at its page index through putPage.
     */
    override fun loadMore() {
        val options =
            RequestOptions(
                refresh = true,
                spanCount = view.getColumnCount(),
                minHeight = view.getSpacing(),
                position = view.getColumnCount(),
                bypassCache = true,
            )
        log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + options)
        (view as DataLoader).loadData(options)
    }

    /**
     * Touch stays disabled until onDataLoaded or onError turns it back on, and the page numbers
     * come from the pager.
     */
    override fun loadNextPage(overlayController: OverlayController) {
        overlayController.setTouchable(false)
        val options =
            RequestOptions(
                spanCount = pager.getNextPage(),
                minHeight = pager.getFirstPage(),
                position = pager.getStartPage(),
            )
        log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + options)
        (view as DataLoader).loadData(options)
    }

    /**
     * getSpanCount, getPageSize and isAutoLoad return these constants.
     */
    companion object {
        @JvmField
        val TAG: String =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            )
        const val SPAN_COUNT = 1
        const val PAGE_SIZE = 20
        const val AUTO_LOAD_ENABLED = false

        // Intentionally a no-op.
        fun log(message: String) {
        }
    }
}
