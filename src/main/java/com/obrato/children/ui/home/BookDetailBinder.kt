package com.obrato.children.ui.home

import binder.BindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemHomeBookBinding
import ui.dpToPx
import ui.onClick
import ui.setRoundedOutline

class BookDetailBinder : BindingItemBinder<BookDetailBean, ChildrenItemHomeBookBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemHomeBookBinding>, data: BookDetailBean) {
        val binding = holder.iLlI丨1丨丨

        setRoundedOutline(binding.root, dpToPx(4))

        binding.tvTitle.text = data.title
        binding.tvDesc.text = data.story

        holder.itemView.onClick {
            NormalReadingActivity.start(context, data.story, data.title)
        }
    }
}
