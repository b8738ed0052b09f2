package com.obrato.children.ui.home

import binder.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemHomeBookBinding
import app.pager.TabSpec
import ui2.dpToPx
import ui2.setRoundedOutline
import ui2.setThrottledClickDefaults

class ChildrenHomeBookBinder : BaseViewBindingBinder<TabSpec, ChildrenItemHomeBookBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemHomeBookBinding>,
        item: TabSpec
    ) {
        val binding = holder.viewBinding
        binding.run {
            root.setRoundedOutline(dpToPx(4))

            tvTitle.text = item.subtitle
            tvDesc.text = item.url
            ivCover.setImageResource(item.position)
        }

        holder.itemView.setThrottledClickDefaults(click = {
            ChildrenReadingActivity.launcher.start(context, item.title, item.subtitle)
        })
    }
}
