package app.adapter

import loading.LoadState
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterModuleWrapper(var adapter: BaseQuickAdapter<*,*>) :
    LoadState {

    /**
     * 触发加载
     */
    override fun loadMore(sCb: ((LoadState) -> Unit)?) {
        adapter.ilLil().l丨 {
            sCb?.invoke(this)
        }
    }

    /**
     * 是否允许加载更多
     */
    override fun setEnableLoadMore(enable: Boolean) {
        adapter.ilLil().L丨Li丨l1(enable)
    }
    /**
     * 加载完成后
     */
    override fun loadMoreComplete() {
        adapter.ilLil().IIlI丨I()
    }
    override fun loadMoreFail() {
        adapter.ilLil().I丨1丨()
    }

    override fun setAutoLoadMore(enable: Boolean) {
        adapter.ilLil().iLI1IIl(enable)
    }
}
