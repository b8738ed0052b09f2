/*
 * Adapts a BaseQuickAdapter's load-more module to the LoadState interface, so callers drive paging
 * through LoadState calls that are forwarded directly to adapter.loadMoreModule.
 */
package app.adapter

import loading.LoadState
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterModuleWrapper(var adapter: BaseQuickAdapter<*,*>) :
    LoadState {

    /**
     * 触发加载
     */
    override fun loadMore(callback: ((LoadState) -> Unit)?) {
        // Setting a listener replaces any earlier one, and the callback receives this wrapper so
        // it can report completion or failure back through it.
        adapter.loadMoreModule.setOnLoadMoreListener {
            callback?.invoke(this)
        }
    }

    /**
     * 是否允许加载更多
     */
    override fun setEnableLoadMore(enable: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = enable
    }
    /**
     * 加载完成后
     */
    override fun loadMoreComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }
    override fun loadMoreFail() {
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun setAutoLoadMore(enable: Boolean) {
        adapter.loadMoreModule.isAutoLoadMore = enable
    }
}
