/*
 * Keeps fetched pages keyed by page number and, after every write, flattens them in insertion
 * order into one list handed to the loader view; replacePages drops everything but the startPage
 * entry.
 */
package app.paging

import app.list.RecyclerPagingView
import app.loading.Outcome

/**
 * 基于 LinkedHashMap 的 DataSource，按写入顺序拼接各页数据。
 */
class PageBuffer<M>(
    private val loader: RecyclerPagingView<M>,
    override val firstPage: Int,
    override val startPage: Int,
) : DataSource<M> {

    var loaded = false
    override var currentPage = startPage
        private set
    override var nextPage = startPage

    private val pages = LinkedHashMap<Int, List<M>>()
    private val allItems = ArrayList<M>()

    /**
     * Ignores the outcome and returns whatever loaded currently holds.
     */
    override fun canLoadMore(outcome: Outcome<List<M>>): Boolean = loaded

    private fun rebuildItems() {
        allItems.clear()
        // Rewriting an existing page keeps its first slot, so pages written as 2 then 1 show page
        // 2's items first.
        for (entry in pages) allItems.addAll(entry.value)
        loader.setItems(allItems)
    }

    override fun resetPage() {
        currentPage = startPage
    }

    override fun putPage(list: List<M>?, page: Int) {
        currentPage = page
        pages[page] = list ?: emptyList()
        rebuildItems()
    }

    override fun replacePages(list: List<M>?) {
        currentPage = startPage
        pages.clear()
        pages[startPage] = list ?: emptyList()
        rebuildItems()
    }
}
