/*
 * Each create call makes a new AppAdapter, runs the block with a Binders receiver that wraps it,
 * and returns that same adapter. Every add hands its class, binder and optional diff callback
 * straight to addItemBinder.
 */
package adapters

import com.chad.library.adapter.base.binder.BaseItemBinder
import com.obrato.adapter.AppAdapter

/** Builds an [AppAdapter] from the item binders that [block] adds. */
object DataSource {
    class Binders(val adapter: AppAdapter) {
        fun <T : Any> add(clazz: Class<T>, binder: BaseItemBinder<T, *>, callback: androidx.recyclerview.widget.DiffUtil.ItemCallback<T>?) {
            adapter.addItemBinder(clazz, binder, callback)
        }
    }

    fun create(owner: Any, block: Binders.() -> Unit): AppAdapter = AppAdapter().also { Binders(it).block() }
}
