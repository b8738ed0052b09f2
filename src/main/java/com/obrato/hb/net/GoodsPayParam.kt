package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * goods_id	int    商品ID
 */
@Keep
data class GoodsPayParam(val goodsId:Int? = null)
