/*
 * Sends a WeChat bind request built from the stored code each time the instance is invoked from a
 * coroutine.
 */
package app.user

import api.getBuffer
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBBindWechatParam
import com.obrato.hb.net.HBFullUserBean

class BindWechatCall(private val wechatCode: String) {
    suspend operator fun invoke(): HBApiRes<HBFullUserBean> {
        return getBuffer().bindWechat(HBBindWechatParam(wechatCode))
    }
}
