/*
 * All three aliases name the same type, so values of one can be used as another.
 */
package user

/** app.user.UserManager under the names the screens use. */
typealias UserRepository = app.user.UserManager
typealias UserManager = app.user.UserManager
typealias UserInfo = app.user.UserManager
