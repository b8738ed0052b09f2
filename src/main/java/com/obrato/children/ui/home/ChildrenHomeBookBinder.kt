/*
 * Fills one book card for a TabSpec row and makes the whole card open the reading screen for that
 * item.
 */
package com.obrato.children.ui.home

import binder.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemHomeBookBinding
import app.pager.TabSpec
import app.ui2.DisplayUtils.dpToPx
import app.ui2.ViewUtils.setRoundedOutline
import app.ui2.ViewUtils.setThrottledClick

class ChildrenHomeBookBinder : BaseViewBindingBinder<TabSpec, ChildrenItemHomeBookBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemHomeBookBinding>,
        item: TabSpec
    ) {
        val binding = holder.viewBinding
        binding.run {
            // Rounds the card corners by the pixel value that dpToPx gives for 4.
            root.setRoundedOutline(dpToPx(4).toFloat())

            // Fields map by TabSpec slot: subtitle is shown as the title, url as the description,
            // and position is used as a drawable resource id.
            tvTitle.text = item.subtitle
            tvDesc.text = item.url
            ivCover.setImageResource(item.position)
        }

        // The click passes title and subtitle, so the launch arguments and the shown labels come
        // from different slots.
        holder.itemView.setThrottledClick(action = {
            ChildrenReadingActivity.launcher.start(context, item.title, item.subtitle)
        })
    }
}
