/*
 * Forwards session operations and values to UserManager, giving callers one entry point. login
 * throws IllegalStateException through checkNotNull when fetchHbUserInfo returns null, and
 * UserFetcher exposes that same call as an invokable object.
 */
package app.user

import api.buffer
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean
import com.obrato.hb.net.HBUserBean

object UserRepository {

    /** The session of [UserManager] under the names the start-up, the avatar and the logout dialog use. */
    suspend fun login(): HBUserBean = checkNotNull(UserManager.fetchHbUserInfo())

    suspend fun refreshWithLock(force: Boolean = false): Boolean = UserManager.ensureLogin(force)

    suspend fun fetchUserInfo(): HBFullUserBean? = UserManager.fetchUserInfo()

    suspend fun syncUserInfo() = UserManager.syncUserInfo()

    suspend fun signOut(): Boolean = UserManager.signOut()

    fun getAccessToken(): String = UserManager.accessToken

    fun getSessionKey(): String = UserManager.hashId

    fun avatarUrl(): String = UserManager.avatar

    class UserFetcher {
        suspend operator fun invoke(): HBUserBean {
            return login()
        }
    }

    class SignOutAction {
        /**
         * Goes to the buffer API directly, returning the raw response rather than the Boolean from
         * signOut above.
         */
        suspend operator fun invoke(): HBApiRes<HBFullUserBean> {
            return buffer.signOut()
        }
    }
}
