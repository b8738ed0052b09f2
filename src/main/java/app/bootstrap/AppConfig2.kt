/*
 * An interface with no default bodies, so an implementer must supply every member, the second-name
 * group included, and each name may answer differently. initSdk, getOtherConfig, fetch and load
 * are suspend functions and need a coroutine to call.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.fragment.NavItem

/** The app's settings and navigation as the shared code reads them (AppInitializer.config). */
interface AppConfig2 {
    /**
     * Takes both the debug flag and whether this is the main process, so the implementer decides
     * what to start in each process; the Boolean is its own report.
     */
    suspend fun initSdk(application: Application, debug: Boolean, isMainProcess: Boolean): Boolean
    fun openSettingsPage(context: Context)
    fun getDefaultTag(): String
    fun wxAppId(): String
    fun openLicense(context: Context)
    fun getExtraSdkNames(): List<String>
    fun openWebLink(context: Context, title: String, url: String)
    suspend fun getOtherConfig(): Map<String, Any?>
    fun getLauncherIcon(): Int
    fun isDebug(): Boolean
    fun getConfigVersion(): Int
    fun getNavItems(): List<NavItem>
    fun getPrivacyUrl(): String
    fun getFragment(): Fragment
    fun openChildrenPrivacy(context: Context)
    fun hasAdConfig(): Boolean
    fun getNativeAdText(): String
    fun getInsertAdText(): String
    fun getPlaceholderText(): String
    fun getRewardVideoText(): String
    fun getRewardYyyText(): String
    fun getRewardRealtimeText(): String
    fun getWithdrawText(): String
    fun getStringText(id: Int): String
    fun getStringRes(@StringRes id: Int): String
    /**
     * channel, threshold, adId and email are properties, so the implementer may return a fixed
     * value or compute a new one on each read.
     */
    val channel: String
    fun openQuestionTab(context: Context)
    fun openMyTab()
    fun onActivityResumed(activity: AppCompatActivity)
    fun onActivityReady(activity: AppCompatActivity)
    fun openPrivacyPolicy(context: Context)
    fun openUserAgreement(context: Context)
    fun openHomePage(context: Context)

    // The same settings and pages under the names their other callers use
    val threshold: Long
    val adId: String
    val email: String
    fun getCheckKey(): String
    fun getCheckValue(): String
    fun getCheckLabel(): String
    fun getAdPlacement(): String
    suspend fun fetch(): Map<String, Any?>
    suspend fun load(): Map<String, Any?>
    fun reviewMode(): Int
    fun logoRes(): Int
    fun openUser(context: Context)
    fun openAgreement(context: Context)
    fun showUserAgreement(context: Context)
    fun openPrivacy(context: Context)
    fun openPolicy(context: Context)
    fun openChildren(context: Context)
    fun openPage(context: Context, title: String, url: String)
    fun navigate(context: Context, title: String, url: String)
}
