/*
 * Interface only; the implementer keeps both values.
 */
package app.loading

/** The paging state that a page loader reads: the page asked for (from 1) and the items a page holds. */
interface PagedPresenter {
    fun currentPage(): Int
    fun pageSize(): Int
}
