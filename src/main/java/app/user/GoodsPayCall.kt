/*
 * Holds a GoodsPayParam and sends it as a goods prepay request when invoked.
 */
package app.user

import api.getBuffer
import com.obrato.hb.net.GoodsPayParam

class GoodsPayCall(private val goodsPayParam: GoodsPayParam) {
    suspend operator fun invoke() = getBuffer().prePayGoods(goodsPayParam)
}
