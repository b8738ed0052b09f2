/*
 * Runs a view model's load for a given load state and stores either the result or an Outcome built
 * from the thrown error into the model's data value. The state's two flags decide whether the load
 * runs directly in the view model scope or inside its data-loading or refresh-loading helper,
 * which take the load block and an error handler.
 */
package app.loading

import app.loading2.LoadingViewModel2
import kotlinx.coroutines.launch

object AppLogger {
    /**
     * 启动加载
     *
     * @param loadState 状态
     * @param [viewModel] 视图模型
     */
    fun <M> startLoading(loadState: LoadState, viewModel: LoadingViewModel2<M>) {
        // When dataLoading and refreshing are both true, no branch matches and no load starts.
        when {
            //直接加载数据
            !loadState.dataLoading && !loadState.refreshing -> viewModel.viewModelScope().launch {
                viewModel.data.value = try {
                    viewModel.load(loadState)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    Outcome.create(loadState, t)
                }
            }
            //显示正常的loading
            loadState.dataLoading && !loadState.refreshing -> viewModel.withDataLoading({
                viewModel.data.value = viewModel.load(loadState)
            }) { t ->
                t.printStackTrace()
                viewModel.data.value = Outcome.create(loadState, t)
            }
            //显示刷新的loading
            !loadState.dataLoading && loadState.refreshing -> viewModel.withRefreshLoading({
                viewModel.data.value = viewModel.load(loadState)
            }) { t ->
                t.printStackTrace()
                viewModel.data.value = Outcome.create(loadState, t)
            }
        }
    }
}
