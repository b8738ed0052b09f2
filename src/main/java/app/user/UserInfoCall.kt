/*
 * Fetches full user info on invoke, like CurrentUserCall but with the response type written out.
 */
package app.user

import api.getBuffer
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean

class UserInfoCall {
    suspend operator fun invoke(): HBApiRes<HBFullUserBean> {
        return getBuffer().fetchUserInfo()
    }
}
