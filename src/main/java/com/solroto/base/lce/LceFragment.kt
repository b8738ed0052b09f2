/*
 * Wires a list screen once its view exists. Subclasses register item binders on the adapter and
 * supply the RecyclerView and its layout manager. They read a view model that is made lazily for
 * this fragment from the VM type argument.
 */
package com.solroto.base.lce

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingUtils
import com.obrato.adapter.AppAdapter
import com.solroto.base.binding.BindingFragment
import com.solroto.base.vm.BaseViewModel

/** A list page: the view model [VM], the binding [VB], an [AppAdapter] on [getRecyclerView] and a load helper. */
abstract class LceFragment<VM : BaseViewModel, VB : ViewBinding> : BindingFragment<VB>() {

    val vm: VM by lazy { ViewModelProvider(this)[BindingUtils.getViewModelClass<VM>(this).java] }
    /**
     * Created with the fragment, so each time the view is recreated the same adapter is reused and
     * registerItemBinders runs on it again.
     */
    val adapter = AppAdapter()
    var loadHelper: Any? = null
        private set

    abstract fun registerItemBinders(adapter: AppAdapter)
    abstract fun getRecyclerView(): RecyclerView
    open fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    fun setLoadHelper(helper: Any?) {
        loadHelper = helper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binders come first so the adapter can bind items as soon as the RecyclerView gets it.
        registerItemBinders(adapter)
        getRecyclerView().layoutManager = createLayoutManager(view.context)
        getRecyclerView().adapter = adapter
    }
}
