/*
 * Backs the LoadingViewModel2 contract with a LiveData of Toggle values and the AndroidX coroutine
 * scope of this view model.
 */
package com.solroto.base.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.layout.LoadingViewModel2
import app.layout.Toggle
import com.solroto.base.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model whose jobs can show the screen's action-loading overlay (the rules are in LoadingViewModel2). */
open class LoadingViewModel : BaseViewModel(), LoadingViewModel2 {
    override val actionLoading = MutableLiveData<Toggle>()
    /**
     * Without parentheses this names the AndroidX extension property, not this function, so there
     * is no recursion. That scope is cancelled when the view model is cleared.
     */
    override fun viewModelScope(): CoroutineScope = viewModelScope
}
