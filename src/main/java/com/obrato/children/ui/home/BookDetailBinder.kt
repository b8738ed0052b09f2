/*
 * Binds each BookDetailBean into a home-list row. It rounds the row's corners, shows the title and
 * story, and opens the reading screen when the row is tapped.
 */
package com.obrato.children.ui.home

import binder.BindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemHomeBookBinding
import app.ui2.DisplayUtils.dpToPx
import app.ui2.ViewUtils.setThrottledClick
import app.ui2.ViewUtils.setRoundedOutline

class BookDetailBinder : BindingItemBinder<BookDetailBean, ChildrenItemHomeBookBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemHomeBookBinding>, data: BookDetailBean) {
        val binding = holder.viewBinding

        // The 4 dp radius is converted to pixels on each bind, so it scales with screen density:
        // at density 2 it becomes 8 px.
        binding.root.setRoundedOutline(dpToPx(4).toFloat())

        binding.tvTitle.text = data.title
        binding.tvDesc.text = data.story

        // The reading screen gets the story as its second argument and the title as its third.
        holder.itemView.setThrottledClick {
            ChildrenReadingActivity.start(context, data.story, data.title)
        }
    }
}
