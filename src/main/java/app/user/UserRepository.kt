package app.user

import api.buffer
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean
import com.obrato.hb.net.HBUserBean

object UserRepository {

    class UserFetcher {
        suspend operator fun invoke(): HBUserBean {
            return login()
        }
    }

    class SignOutAction {
        suspend operator fun invoke(): HBApiRes<HBFullUserBean> {
            return buffer.signOut()
        }
    }
}
