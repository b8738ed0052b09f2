package com.obrato.hb.net

import androidx.annotation.Keep

/** One membership (vipType) or search-card pack (goodsNum) of the shop, as the config calls return it; [isSelect] is the screen's. */
@Keep
data class VipConfigBean(
    val id: Int?,
    val vipType: Int,
    val goodsNum: Int?,
    val unitPrice: Double?,
    val initPrice: Double?,
    val label: String?,
    val description: String?,
    var isSelect: Boolean = false
)
