/*
 * Runs suspend blocks in the view model's coroutine scope, stores their results in LiveData and
 * raises a shared actionLoading flag while they run. Each interface overload forwards to
 * LoadingDefaults, and the overloads without onError pass null. updateWithActionLoading goes
 * through withActionLoading, so it sets the flag in the same way. Loading only shows on screen
 * after enableActionLoading has linked actionLoading to a VisibilityListener for a lifecycle
 * owner.
 */
package app.layout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface LoadingViewModel2 {
    /**
     * Every runWithLoading call sets this to TRUE when it starts and FALSE when it ends. With two
     * overlapping calls, the first one to finish sets it to FALSE while the other is still
     * running.
     */
    val actionLoading: MutableLiveData<Toggle>
    fun viewModelScope(): CoroutineScope

    fun <T> update(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T
    ): MutableLiveData<T> {
        return update(data, block, null)
    }

    fun <T> update(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        return LoadingDefaults.update(this, data, block, onError)
    }

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T
    ): MutableLiveData<T> {
        return updateWithActionLoading(data, block, null)
    }

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        return LoadingDefaults.updateWithLoading(this, data, block, onError)
    }

    fun withActionLoading(
        block: suspend CoroutineScope.() -> Unit
    ) {
        withActionLoading(block, null)
    }

    fun withActionLoading(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        LoadingDefaults.runWithLoading(this, block, onError)
    }

    fun enableActionLoading(
        owner: LifecycleOwner,
        listener: VisibilityListener?
    ) {
        LoadingDefaults.observeActionLoading(this, owner, listener)
    }


    object LoadingDefaults {
        fun <T> update(
            viewModel: LoadingViewModel2,
            data: MutableLiveData<T>,
            block: suspend CoroutineScope.() -> T,
            onError: ((Throwable) -> Unit)? = null
        ): MutableLiveData<T> {
            val scope = viewModel.viewModelScope()
            // launch returns at once, so the LiveData is returned before block has produced a
            // value. If block throws, data keeps its old value and the error is printed, then
            // passed to onError.
            scope.launch {
                runCatching { data.value = block() }.onFailure {
                    it.printStackTrace()
                    onError?.invoke(it)
                }
            }
            return data
        }

        fun <T> updateWithLoading(
            viewModel: LoadingViewModel2,
            data: MutableLiveData<T>,
            block: suspend CoroutineScope.() -> T,
            onError: ((Throwable) -> Unit)? = null
        ): MutableLiveData<T> {
            viewModel.withActionLoading(
                    block = { data.value = block() },
                    onError = onError
            )
            return data
        }

        fun runWithLoading(
            viewModel: LoadingViewModel2,
            block: suspend CoroutineScope.() -> Unit,
            onError: ((Throwable) -> Unit)? = null
        ) {
            viewModel.viewModelScope().launch {
                // Setting value directly, not through postValue, requires this coroutine to run on
                // the main thread.
                viewModel.actionLoading.value = Toggle.TRUE
                // loading is reset even when the error callback itself throws
                try {
                    runCatching { block() }
                            .onFailure {
                                it.printStackTrace()
                                onError?.invoke(it)
                            }
                } finally {
                    viewModel.actionLoading.value = Toggle.FALSE
                }
            }
        }

        @Suppress("UselessCallOnLambda")
        fun observeActionLoading(
            viewModel: LoadingViewModel2,
            owner: LifecycleOwner,
            listener: VisibilityListener?
        ) {
            // The inner lambda is built and invoked again for each emitted value. A null listener
            // turns each call into a no-op.
            viewModel.actionLoading.observe(owner) {
                { enabled: Toggle ->
                    if (enabled.enabled) listener?.show() else listener?.hide()
                }.invoke(it)
            }
        }
    }
}
