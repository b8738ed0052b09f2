package app.loading2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.loading.DataRequest
import app.loading.Outcome
import app.view.OverlayCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MVVM architecture loading control interface
 */
interface LoadingViewModel2<M> {
    /**
     * ViewModel scope for coroutine management
     */
    fun viewModelScope(): CoroutineScope

    /**
     * Data loading state LiveData
     */
    val dataLoading: MutableLiveData<ViewState>

    /**
     * Refresh loading state LiveData
     */
    val refreshLoading: MutableLiveData<BoolPair>

    /**
     * Data result LiveData
     */
    val data: MutableLiveData<Outcome<M>>

    /**
     * Load data
     *
     * @param request Data request object, containing request parameter information
     * @return Loaded data
     */
    suspend fun loadData(request: DataRequest): M

    /**
     * Load data and package result
     *
     * @param request Data request object, containing request parameter information
     * @return Data result object, containing status and data content
     */
    suspend fun load(request: DataRequest): Outcome<M> {
        return Outcome.wrap(request, loadData(request))
    }

    /**
     * Start data loading operation and automatically manage loading state
     *
     * @param block Coroutine block to execute
     */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit) {
        withDataLoading(block, null)
    }

    /**
     * Start data loading operation and automatically manage loading state
     *
     * @param block Coroutine block to execute
     * @param onError Callback when error occurs
     */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            dataLoading.value = ViewState.shown()
            try {
                block()
                dataLoading.value = ViewState.hidden()
            } catch (e: Throwable) {
                e.printStackTrace()
                // state 3 carries the error message
                dataLoading.value = ViewState(
                    3,
                    e.message
                )
                onError?.invoke(e)
            }
        }
    }

    /**
     * Start refresh loading operation and automatically manage loading state
     *
     * @param block Coroutine block to execute
     */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit) {
        withRefreshLoading(block, null)
    }

    /**
     * Start refresh loading operation and automatically manage loading state
     *
     * @param block Coroutine block to execute
     * @param onError Callback when error occurs
     */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            refreshLoading.value = BoolPair.ACTIVE
            try {
                block()
                refreshLoading.value = BoolPair(false, true)
            } catch (e: Throwable) {
                e.printStackTrace()
                refreshLoading.value = BoolPair(false, false)
                onError?.invoke(e)
            }
        }
    }

    /**
     * Enable data loading status display
     * @param owner LifecycleOwner to observe lifecycle
     * @param observer Data loading status observer
     */
    fun enableDataLoading(owner: LifecycleOwner, observer: AnimationContract?) {
        dataLoading.observe(owner) {
            when (it.code) {
                1 -> observer?.onShown()
                2 -> observer?.onFading()
                3 -> observer?.onHidden(it.label)
            }
        }
    }

    /**
     * Enable refresh loading status display
     * @param owner LifecycleOwner to observe lifecycle
     * @param observer Refresh loading status observer
     */
    fun enableRefreshLoading(owner: LifecycleOwner, observer: OverlayCallback?) {
        refreshLoading.observe(owner) {
            when {
                it.primary -> observer?.onDismiss()
                else -> observer?.onVisibilityChanged(it.secondary)
            }
        }
    }
}
