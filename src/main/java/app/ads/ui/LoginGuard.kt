/*
 * Checks UserManager.isLoggedIn() before navigating and sends logged-out users to HBLoginActivity
 * instead of the requested screen.
 */
package app.ads.ui

import android.content.Context
import android.content.Intent
import com.obrato.hb.ui.my.HBLoginActivity

object LoginGuard {

    fun requireLogin(context: Context) {
        if (!app.user.UserManager.isLoggedIn()) {
            context.startActivity(Intent(context, HBLoginActivity::class.java))
        }
    }

    /**
     * Returns true on both paths. When logged out, the original intent is attached as an extra on
     * the login intent under a decoded key.
     */
    fun startOrRequireLogin(context: Context, intent: Intent): Boolean {
        return if (app.user.UserManager.isLoggedIn()) {
            context.startActivity(intent)
            true
        } else {
            val loginIntent = Intent(context, HBLoginActivity::class.java)
            loginIntent.putExtra(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), intent)
            context.startActivity(loginIntent)
            true
        }
    }
}
