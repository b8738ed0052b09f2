/*
 * Defines a list view model whose generic DataRequest load is narrowed to a LoadRequest load, and
 * which can copy paging state into a RecyclerPagingView's presenter data source whenever
 * pagingModel changes while the lifecycle owner is active.
 */
package app.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.loading.DataRequest
import app.loading.LoadRequest
import app.loading2.LoadingViewModel2
import app.paging.PageBuffer
import StringCrypto.StringDecoder as StringCodec
interface ListDataSource<M : Any> : LoadingViewModel2<List<M?>?> {
    suspend fun loadData(request: LoadRequest) : List<M?>?

    override suspend fun loadData(request: DataRequest): List<M?>? = loadData(request as LoadRequest)

    val pagingModel: MutableLiveData<PageState>

    /**
     * 观察分页状态，同步到 presenter 的数据源
     */
    fun enableNotFixedSizePage(owner: LifecycleOwner, pagingView: RecyclerPagingView<*>) {
        pagingModel.observe(owner) { state ->
            val pagingSource = pagingView.presenter.getDataSource()
            // Only a PageBuffer data source takes nextPage and loaded; any other type makes the
            // observer throw IllegalArgumentException on the first emitted state.
            if (pagingSource is PageBuffer<*> ) {
                pagingSource.nextPage = state.nextPage
                pagingSource.loaded = state.loaded
            }else{
               throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
