/*
 * Binds one VipConfigBean to a goods-config list item. It shows an optional label, a title ending
 * in the goods count, the unit price and a struck-through initial price, then picks the item
 * background from the bean's isSelect flag.
 */
package com.obrato.hb.ui.my

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import binder.BaseBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.DjItemGoosConfigBinding
import com.obrato.hb.net.VipConfigBean
import state.DataSource

class GoodsConfigAdapter : BaseBindingItemBinder<VipConfigBean, DjItemGoosConfigBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<DjItemGoosConfigBinding>,
        bean: VipConfigBean
    ) {
        with(holder.viewBinding) {

            // The label view collapses whenever the label is null or empty, so items without one
            // take no space.
            lableTv.visibility = if (bean.label.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            lableTv.text = bean.label ?: ""

            titleTv.text = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.goodsNum
            moneyTv.text = bean.unitPrice.toString()
            oriTv.text = "￥" + bean.initPrice
            // OR-ing keeps the paint's other flags, and repeating it on a recycled view leaves the
            // flags unchanged.
            oriTv.paint.flags = oriTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // Both branches style the title the same way, so only the background drawable tells a
            // selected item from an unselected one.
            if (bean.isSelect) {
                DataSource.applyTitleStyle(byteArrayOf(), byteArrayOf(), this.titleTv)
                rootView.background = ContextCompat.getDrawable(rootView.context, R.mipmap.lilL11Ll1)
            } else {
                DataSource.applyTitleStyle(byteArrayOf(), byteArrayOf(), this.titleTv)
                rootView.background = ContextCompat.getDrawable(rootView.context, R.mipmap.iI)
            }
        }
    }
}
