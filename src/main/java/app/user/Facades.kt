/*
 * Every alias and UserStore.instance give the one UserManager object. @JvmStatic lets Java call
 * UserStore.getInstance().
 */
package app.user

/** [UserManager] under the names the token retry and the repositories use. */
typealias UserSession = UserManager
typealias UserInfoManager = UserManager

object UserStore {
    @JvmStatic
    val instance: UserManager get() = UserManager
}
