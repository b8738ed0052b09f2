/*
 * Holds a PayParam and sends a member prepay request on invoke, returning the order info response.
 */
package app.user

import api.getBuffer
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.PayParam

class PayCall(private val payParam: PayParam) {
    suspend operator fun invoke(): HBApiRes<OrderInfoBean> = getBuffer().prePayMember(payParam)
}
