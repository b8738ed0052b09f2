/*
 * Subclasses only write convert. onCreateViewBinding has BindingUtils inflate this binder's VB
 * against parent with false, so the RecyclerView adds the item view itself. The three aliases name
 * this same class.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.BindingUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

/** A BRVAH item binder whose item view is the ViewBinding [VB] named by its type argument. */
abstract class BaseBindingItemBinder<T, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB =
        BindingUtils.inflateBinding(this, layoutInflater, parent, false)
}

typealias BaseVipBinder<T, VB> = BaseBindingItemBinder<T, VB>
typealias BaseViewBindingBinder<T, VB> = BaseBindingItemBinder<T, VB>
typealias BindingItemBinder<T, VB> = BaseBindingItemBinder<T, VB>
