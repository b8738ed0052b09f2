package com.obrato.children.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.children.databinding.ChildrenFragmentHomeBinding
import com.solroto.base.lce.LceFragment
import app.navigation.AppNavigator
import app.pager.TabSpec
import app.ui2.ViewUtils.setThrottledClick

/**
 * Shows a two-column grid of book cards backed by ChildrenHomeVM. The LceFragment base supplies
 * the adapter and the list, and this class registers the card binder for TabSpec rows. Each list
 * the view model's books LiveData emits replaces the adapter's contents.
 */
class ChildrenHomeFragment : LceFragment<ChildrenHomeVM, ChildrenFragmentHomeBinding>() {

    override fun registerItemBinders(adapter: AppAdapter) {
        adapter.addItemBinder(TabSpec::class.java, ChildrenHomeBookBinder(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            ivExit.setThrottledClick(action = { AppNavigator.startExitActivity(requireContext()) })
        }

        // Observing with viewLifecycleOwner ties updates to the current view, and load() is asked
        // to fill books only after the observer is attached.
        vm.books.observe(viewLifecycleOwner) { adapter.setList(it) }
        vm.load()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rv
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // A span count of 2 puts two cards in each row.
        return GridLayoutManager(context, 2)
    }
}
