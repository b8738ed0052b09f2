package app.paging

import app.list.RecyclerPagingView

/**
 * 获取表格的 Buffer（PageBuffer）并在回调中使用。
 */
inline fun <M> RecyclerPagingView<M>.withBuffer(crossinline block: PageBuffer<*>.() -> Unit) {
    (presenter.buffer as PageBuffer<*>).block()
}

/**
 * 创建与当前表格绑定的 PageBuffer 实例。
 */
fun <M> RecyclerPagingView<M>.createBuffer(): PageBuffer<M> =
    PageBuffer<M>(loader = this, firstPage = this.spacing, startPage = this.columnCount)
