/*
 * Answers the AppConfig2 contract for this build by delegating to a few singletons:
 * BaseApplication for settings, strings and routing, PrivacyNavigator for legal and web pages,
 * MadSdk for SDK startup and AppConfigManager for remote config. The class keeps no fields, so
 * each value is read again on every call and reflects what BaseApplication holds at that moment.
 * Many members near the end only forward to an earlier method, so changing that method changes
 * every alias that points to it.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.bootstrap.AppConfig2
import app.bootstrap.AppInitializer
import app.fragment.NavItem
import app.navigation2.TabItem
import com.quatatec.ad.MadSdk
import cn.solroto.config.AppConfigManager
import com.jiakao.bjxf.R
import com.obrato.children.ui.privacy.ChildrenPrivacyActivity
import com.obrato.common_app.BaseApplication
import com.ixnovik.privacy.PrivacyNavigator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdConfigProvider : AppConfig2 {

    /**
     * The SDK's own init result is returned unchanged. Its last argument is the negation of
     * isMainProcess, so a call from a secondary process passes true.
     */
    override suspend fun initSdk(application: Application, debug: Boolean, isMainProcess: Boolean): Boolean {
        return MadSdk.awaitInit(application, BaseApplication.instance.adAppId, debug, !isMainProcess)
    }

    override fun openSettingsPage(context: Context) {
        PrivacyNavigator.openSettingsPage(context)
    }

    override fun getDefaultTag(): String {
        return ""
    }

    override fun wxAppId(): String {
        return ""
    }

    override fun openLicense(context: Context) {
        PrivacyNavigator.openLicensePage(context)
    }

    override fun getExtraSdkNames(): List<String> {
        return BaseApplication.instance.extraSdkList
    }

    override fun openWebLink(context: Context, title: String, url: String) {
        PrivacyNavigator.openWebPage(context, title, url)
    }

    /**
     * Turns AppConfigManager's callback into a suspend call: the coroutine stays suspended until
     * loadConfig calls back, then resumes with that result's other map. If the callback never
     * fires, the caller waits until it is cancelled.
     */
    override suspend fun getOtherConfig(): Map<String, Any?> {
        return suspendCancellableCoroutine { cont ->
            AppConfigManager.loadConfig {
                cont.resume(it.other)
            }
        }
    }

    override fun getLauncherIcon(): Int {
        return R.mipmap.ic_launcher
    }

    override fun isDebug(): Boolean {
        return BaseApplication.instance.isDebug
    }

    override fun getConfigVersion(): Int {
        return AppInitializer.configVersion
    }

    override fun getNavItems(): List<NavItem> {
        return BaseApplication.instance.navItems
    }

    override fun getPrivacyUrl(): String {
        return BaseApplication.instance.privacyUrl
    }

    /**
     * Creates a new fragment by reflection from the first nav item. first() throws on an empty
     * list, the cast throws if that item is not a TabItem, and newInstance needs a no-argument
     * constructor.
     */
    override fun getFragment(): Fragment {
        return (BaseApplication.instance.navItems.first() as TabItem).fragmentClass.newInstance()
    }

    override fun openChildrenPrivacy(context: Context) {
        val intent = Intent(context, ChildrenPrivacyActivity::class.java)
        // A context that is not an Activity, such as the application context, needs NEW_TASK to
        // start an activity, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun hasAdConfig(): Boolean {
        return BaseApplication.isAdEnabled()
    }

    override fun getNativeAdText(): String {
        return BaseApplication.string(R.string.AD_NATIVE)
    }

    override fun getInsertAdText(): String {
        return BaseApplication.string(R.string.AD_INSERT)
    }

    override fun getPlaceholderText(): String {
        return BaseApplication.string(R.string.AD_PLACEHOLDER)
    }

    /**
     * Each reward text is passed to stringOr along with AD_REWARD_DEBUG as the second resource;
     * BaseApplication decides which of the two comes back.
     */
    override fun getRewardVideoText(): String {
        return BaseApplication.stringOr(R.string.AD_REWARD_VIDEO, R.string.AD_REWARD_DEBUG)
    }

    override fun getRewardYyyText(): String {
        return BaseApplication.stringOr(R.string.AD_REWARD_YYY, R.string.AD_REWARD_DEBUG)
    }

    override fun getRewardRealtimeText(): String {
        return BaseApplication.stringOr(R.string.AD_REWARD_REALTIME, R.string.AD_REWARD_DEBUG)
    }

    override fun getWithdrawText(): String {
        return BaseApplication.stringOr(R.string.AD_REWARD_WITHDRAW, R.string.AD_REWARD_DEBUG)
    }

    override fun getStringText(id: Int): String {
        return BaseApplication.string(id)
    }

    override fun getStringRes(@StringRes id: Int): String {
        return BaseApplication.string(id)
    }

    override val channel: String
        get() = BaseApplication.instance.channel

    override fun openQuestionTab(context: Context) {
        // Navigation goes through BaseApplication's router by route name, as openMyTab does with
        // tab_my.
        BaseApplication.routeTo("tab_question")
    }

    override fun openMyTab() {
        BaseApplication.routeTo("tab_my")
    }

    override fun onActivityResumed(activity: AppCompatActivity) {
        BaseApplication.instance.onAppCompatResumed(activity)
    }

    override fun onActivityReady(activity: AppCompatActivity) {
    }

    override fun openPrivacyPolicy(context: Context) {
        PrivacyNavigator.openPrivacyPolicy(context)
    }

    override fun openUserAgreement(context: Context) {
        PrivacyNavigator.openUserAgreement(context)
    }

    override fun openHomePage(context: Context) {
        // The target is whatever defaultRoute() returns at the time of the call.
        BaseApplication.routeTo(BaseApplication.instance.defaultRoute())
    }

    override val threshold: Long get() = 0L
    /**
     * adId reads the same AD_NATIVE text as getNativeAdText, so the two always match.
     */
    override val adId: String get() = getNativeAdText()
    override val email: String get() = BaseApplication.string(R.string.AD_EMAIL)
    /**
     * The check key, value and label reuse the reward video, yyy and realtime texts, so each gets
     * the same AD_REWARD_DEBUG pairing.
     */
    override fun getCheckKey(): String = getRewardVideoText()
    override fun getCheckValue(): String = getRewardYyyText()
    override fun getCheckLabel(): String = getRewardRealtimeText()
    override fun getAdPlacement(): String = getInsertAdText()
    /**
     * fetch and load both go through getOtherConfig, so each call starts a new loadConfig and
     * waits for it.
     */
    override suspend fun fetch(): Map<String, Any?> = getOtherConfig()
    override suspend fun load(): Map<String, Any?> = getOtherConfig()
    /**
     * Maps the isInReview flag to an int: 1 while in review, 0 otherwise.
     */
    override fun reviewMode(): Int = if (BaseApplication.instance.isInReview) 1 else 0
    override fun logoRes(): Int = getLauncherIcon()
    /**
     * The remaining open and navigate members are aliases: three names go to openUserAgreement,
     * two to openPrivacyPolicy, openChildren to openChildrenPrivacy, and two to openWebLink.
     */
    override fun openUser(context: Context) = openUserAgreement(context)
    override fun openAgreement(context: Context) = openUserAgreement(context)
    override fun showUserAgreement(context: Context) = openUserAgreement(context)
    override fun openPrivacy(context: Context) = openPrivacyPolicy(context)
    override fun openPolicy(context: Context) = openPrivacyPolicy(context)
    override fun openChildren(context: Context) = openChildrenPrivacy(context)
    override fun openPage(context: Context, title: String, url: String) = openWebLink(context, title, url)
    override fun navigate(context: Context, title: String, url: String) = openWebLink(context, title, url)
}
