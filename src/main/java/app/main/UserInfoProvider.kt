/*
 * Serves the NavigationDelegate contract from app singletons. User data comes from UserManager,
 * legal and web pages open through PrivacyNavigator, and login opens HBLoginActivity. The home
 * activity class comes from BaseApplication and update checks go to UpgradeManager, while the
 * preload and launch hooks do nothing.
 */
package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.NavigationDelegate
import app.user.UserManager
import com.obrato.common_app.BaseApplication
import com.obrato.hb.ui.my.HBLoginActivity
import com.obrato.upgrade.UpgradeManager
import com.ixnovik.privacy.PrivacyNavigator

/**
 * 用户信息提供者
 */
object UserInfoProvider : NavigationDelegate {

    /**
     * userId is turned into text, so the map holds only strings.
     */
    override fun getUserInfo(): Map<String, String> {
        return mapOf(
            "userId" to UserManager.userId.toString(),
            "nickName" to UserManager.nickName,
            "headImg" to UserManager.avatar
        )
    }

    override fun onPreload() {

    }

    override fun onLaunchCompleted() {

    }

    override fun isVipUser(): Boolean {
        // VIP status rests solely on loginType being 2.
        return UserManager.loginType == 2
    }

    override fun openPrivacyPolicy(context: Context) {
        PrivacyNavigator.openPrivacyPolicy(context)
    }

    override fun openLogin(context: Context) {
        // No NEW_TASK flag is added here, unlike AdConfigProvider.openChildrenPrivacy, so the
        // context passed in needs to be an Activity.
        context.startActivity(
            Intent(context, HBLoginActivity::class.java)
        )
    }

    override fun openUserAgreement(context: Context) {
        PrivacyNavigator.openUserAgreement(context)
    }

    override fun openWebPage(context: Context, title: String, url: String) {
        PrivacyNavigator.openWebPage(context, title, url)
    }

    override fun getHomeActivityClass(): Class<out Activity> {
        return BaseApplication.requireInstance().mainActivityClass
    }

    override suspend fun checkUpdate(context: Context, callback: (Boolean) -> Unit) {
        // The callback is handed straight to UpgradeManager, which delivers the check result
        // through it.
        UpgradeManager.checkUpdateAsync(context, callback)
    }

}
