/*
 * Gives an activity the view model named by its VM type argument. Right after super.onCreate, it
 * hooks that view model's action loading to an overlay on this activity.
 */
package com.solroto.base.loading

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.BindingUtils
import app.layout.LayoutOverlay
import com.solroto.base.binding.BindingActivity

/** A [BindingActivity] with the view model [VM] named by its type argument; its action loading shows an overlay. */
abstract class LoadingActivity<VM : LoadingViewModel, VB : ViewBinding> : BindingActivity<VB>() {

    val vm: VM by lazy { ViewModelProvider(this)[BindingUtils.getViewModelClass<VM>(this).java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoginStatus()
    }

    /** Observes the view model; subclasses add their own data and call super. */
    open fun observeLoginStatus() {
        // Reading vm here creates the view model, and a recreated activity hands it a new overlay.
        vm.enableActionLoading(this, LayoutOverlay(this))
    }
}
