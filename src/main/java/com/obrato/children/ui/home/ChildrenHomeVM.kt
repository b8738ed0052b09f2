/*
 * load fills books at once on the calling thread. LiveData.value must be set on the main thread,
 * so call load from there.
 */
package com.obrato.children.ui.home

import androidx.lifecycle.MutableLiveData
import app.pager.TabSpec
import app.storage.ZipPageLoader
import com.solroto.base.vm.BaseViewModel

/** The children home's view model: the book list of [ZipPageLoader.emptyPages]. */
class ChildrenHomeVM : BaseViewModel() {
    val books = MutableLiveData<List<TabSpec>>()

    fun load() {
        books.value = ZipPageLoader().emptyPages()
    }
}
