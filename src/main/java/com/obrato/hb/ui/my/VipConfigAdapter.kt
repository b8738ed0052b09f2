/*
 * Fills one VIP option row from a VipConfigBean: a label, a title chosen by vipType, a
 * description, the current and original prices, then the selection styling. convert runs each time
 * the list binds an item to a holder, and a holder can carry a previous item's state. For that
 * reason every view it touches is set on each path, including the empty and unselected ones.
 */
package com.obrato.hb.ui.my

import StringCrypto.StringDecoder

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import style.DataSource
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.DjItemVipConfigBinding
import com.obrato.hb.net.VipConfigBean
import binder.BaseVipBinder

class VipConfigAdapter : BaseVipBinder<VipConfigBean, DjItemVipConfigBinding>() {
    /**
     * 具体的数据绑定 View callBack
     */
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<DjItemVipConfigBinding>,
        item: VipConfigBean
    ) {

        // The label shows only for a non-null, non-empty value. A null label gives GONE, and the
        // text is reset to an empty string so a reused row keeps no old label.
        holder.viewBinding.lableTv.visibility = if (item.label?.isNotEmpty() == true) View.VISIBLE else View.GONE
        holder.viewBinding.lableTv.text = item.label ?: ""
        // Types 1 through 8 each decode their own title; any other value, such as 0 or 9, takes
        // the else branch, so titleTv is always written.
        when (item.vipType) {
            1 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            2 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            3 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            4 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            5 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            6 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            7 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            8 -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            else -> {
                holder.viewBinding.titleTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        // Unlike the label, an empty description uses INVISIBLE, so the row keeps the bottom
        // text's space; a null description is treated as empty and hidden.
        holder.viewBinding.bottomTv.visibility = if ((item.description ?: "").isNotEmpty()) View.VISIBLE else View.INVISIBLE
        holder.viewBinding.bottomTv.text = item.description
        holder.viewBinding.moneyTv.text = item.unitPrice.toString()
        // The original price gets a ￥ prefix, so an initPrice that prints as 30 shows ￥30, while
        // moneyTv above shows unitPrice without one.
        holder.viewBinding.oriTv.text =
            "￥${item.initPrice}"
        holder.viewBinding.oriTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Both branches set the same four things: title style, row background, bottom background
        // and bottom style. Switching isSelect either way therefore fully replaces the previous
        // look.
        if (item.isSelect) {
            DataSource.applyStyle(byteArrayOf(), byteArrayOf(), holder.viewBinding.titleTv)
            holder.viewBinding.rootView.background =
                ContextCompat.getDrawable(holder.viewBinding.rootView.context, R.mipmap.lilL11Ll1)
            holder.viewBinding.bottomTv.background =
                ContextCompat.getDrawable(holder.viewBinding.rootView.context, R.drawable.l丨L丨1)
            DataSource.applyStyle(
                byteArrayOf(),
                byteArrayOf(),
                holder.viewBinding.bottomTv
            )
        } else {
            DataSource.applyStyle(byteArrayOf(), byteArrayOf(), holder.viewBinding.titleTv)
            holder.viewBinding.rootView.background =
                ContextCompat.getDrawable(holder.viewBinding.rootView.context, R.mipmap.iI)
            holder.viewBinding.bottomTv.background =
                ContextCompat.getDrawable(
                    holder.viewBinding.rootView.context,
                    R.drawable.丨lLlLi
                )
            DataSource.applyStyle(
                byteArrayOf(),
                byteArrayOf(),
                holder.viewBinding.bottomTv
            )
        }
    }
}
