/*
 * Stores fetched pages in a SparseArray and, after every write, concatenates them in ascending
 * page order into one list handed to the loader view; nextPage and canLoadMore are derived from
 * stored pages and the last result.
 */
package app.paging

import android.util.SparseArray
import app.list.RecyclerPagingView
import app.loading.LoadRequest
import app.loading.Outcome

/**
 * 基于 SparseArray 的 DataSource 实现，按页键升序拼接各页数据。
 */
class SparseListBuffer<M>(
    private val loader: RecyclerPagingView<M>,
    override val firstPage: Int,
    override val startPage: Int,
) : DataSource<M> {

    private var loaded = false

    /** 当前已加载到的页键 */
    override var currentPage: Int = startPage
        private set

    /** 当前页有数据时为 currentPage + 1，否则仍为 currentPage */
    override val nextPage: Int
        get() {
            val list = pages[currentPage]
            // With currentPage 3 holding items this gives 4; if page 3 is empty or absent it stays
            // 3, so that page is requested again.
            return if (list.isNullOrEmpty()) currentPage else currentPage + 1
        }

    private val pages = SparseArray<List<M>>()
    private val allItems = ArrayList<M>()

    /** 本次返回的记录数小于请求的 pageSize 时返回 true */
    override fun canLoadMore(outcome: Outcome<List<M>>): Boolean {
        // The payload must be a non-null LoadRequest, otherwise this throws.
        val request = outcome.payload!! as LoadRequest
        val resultSize = outcome.value?.size ?: 0
        return resultSize < request.pageSize
    }

    private fun rebuildItems() {
        allItems.clear()
        // valueAt walks keys in ascending order, so pages stored as 3, 1, 2 display as 1, 2, 3.
        for (i in 0 until pages.size()) {
            val list = pages.valueAt(i)
            allItems.addAll(list)
        }
        loader.setItems(allItems)
    }

    override fun resetPage() {
        currentPage = startPage
    }

    override fun putPage(list: List<M>?, page: Int) {
        currentPage = page
        pages.put(page, list ?: emptyList())
        rebuildItems()
    }

    override fun replacePages(list: List<M>?) {
        currentPage = startPage
        pages.clear()
        pages.put(startPage, list ?: emptyList())
        rebuildItems()
    }
}
