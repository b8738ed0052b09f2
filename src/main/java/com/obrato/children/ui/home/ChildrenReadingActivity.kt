/*
 * Shows one archive entry as a list of Label parts bound by PartBinder. loadNext fetches the next
 * page through ZipPageLoader and appends its parts. It passes this activity, which answers
 * currentPage and pageSize. loadNext runs once in onCreate and again whenever the list can no
 * longer scroll down. The loading and hasMore flags stop a page from being requested twice or past
 * the end.
 */
package com.obrato.children.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.PagedPresenter
import app.pager.Label
import app.storage.ZipPageLoader
import app.ui.toolbar.createBackToolbar
import binder.BaseBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.adapter.AppAdapter
import com.obrato.children.databinding.ChildrenActivityReadingBinding
import com.obrato.children.databinding.ChildrenItemReadingPartBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

/** Reads one entry of the app's text archive, a page of parts at a time as the list nears its end. */
class ChildrenReadingActivity : BindingActivity<ChildrenActivityReadingBinding>(), PagedPresenter {

    private val loader = ZipPageLoader()
    private val adapter = AppAdapter()
    /**
     * The last page requested. It is 0 before the first load, so the first request is page 1.
     */
    private var page = 0
    private var loading = false
    private var hasMore = true

    override fun currentPage(): Int = page

    override fun pageSize(): Int = PAGE_SIZE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.addItemBinder(Label::class.java, PartBinder(), null)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Direction 1 means downward, so false here means the list is at its bottom.
                if (!recyclerView.canScrollVertically(1)) loadNext()
            }
        })
        loadNext()
    }

    override fun createToolbar(): View = createBackToolbar(intent.getStringExtra(EXTRA_TITLE).orEmpty())

    private fun loadNext() {
        // Allows one load at a time, and none after a short page.
        if (loading || !hasMore) return
        loading = true
        // Incremented before the load starts, so currentPage already names the page being read.
        page++
        lifecycleScope.launch {
            // the archive's asset and entry names are hidden strings: where they are missing the page stays empty
            val parts = runCatching {
                loader.loadPage(intent.getStringExtra(EXTRA_ENTRY).orEmpty(), this@ChildrenReadingActivity)
            }.getOrDefault(emptyList())
            // A full page means more may follow: 10 parts ask for another page, 7 end the list. A
            // failed load returns an empty list, which also ends it.
            hasMore = parts.size == PAGE_SIZE
            adapter.addData(parts)
            loading = false
        }
    }

    private class PartBinder : BaseBindingItemBinder<Label, ChildrenItemReadingPartBinding>() {
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemReadingPartBinding>, data: Label) {
            holder.viewBinding.tvContent.text = data.text
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val EXTRA_ENTRY = "entry"
        private const val EXTRA_TITLE = "title"

        /**
         * Returns the companion itself, so callers can write launcher.start(...).
         */
        val launcher: Companion get() = this

        fun start(context: Context, entry: String, title: String) {
            val intent = Intent(context, ChildrenReadingActivity::class.java)
                .putExtra(EXTRA_ENTRY, entry)
                .putExtra(EXTRA_TITLE, title)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
