package app.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.bootstrap.AppConfig2
import app.fragment.PagedPresenter
import cn.solroto.config.AppConfigManager
import com.jiakao.bjxf.R
import com.obrato.children.ui.privacy.ChildrenPrivacyActivity
import com.obrato.common_app.BaseApplication
import com.ixnovik.privacy.PrivacyNavigator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdConfigProvider : AppConfig2 {

    override suspend fun initSdk(application: Application, debug: Boolean, isMainProcess: Boolean): Boolean {
        TODO("Not yet implemented")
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
        return BaseApplication.requireInstance().getExtraSdkList()
    }

    override fun openWebLink(context: Context, title: String, url: String) {
        PrivacyNavigator.openWebPage(context, title, url)
    }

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
        return BaseApplication.requireInstance().isMainProcess
    }

    override fun getConfigVersion(): Int {
        return BaseApplication.getConfigVersion()
    }

    override fun getAdSourceList(): List<PagedPresenter> {
        return BaseApplication.requireInstance().getAdSources()
    }

    override fun getPrivacyUrl(): String {
        return BaseApplication.requireInstance().getPrivacyUrl()
    }

    override fun getFragment(): Fragment {
        TODO("Not yet implemented")
    }

    override fun openChildrenPrivacy(context: Context) {
        val intent = Intent(context, ChildrenPrivacyActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun hasAdConfig(): Boolean {
        return BaseApplication.hasAdConfig()
    }

    override fun getNativeAdText(): String {
        return BaseApplication.getStringResource(R.string.AD_NATIVE)
    }

    override fun getInsertAdText(): String {
        return BaseApplication.getStringResource(R.string.AD_INSERT)
    }

    override fun getPlaceholderText(): String {
        TODO("Not yet implemented")
    }

    override fun getRewardVideoText(): String {
        return BaseApplication.getStringPair(R.string.AD_REWARD_VIDEO, R.string.AD_REWARD_DEBUG)
    }

    override fun getRewardYyyText(): String {
        return BaseApplication.getStringPair(R.string.AD_REWARD_YYY, R.string.AD_REWARD_DEBUG)
    }

    override fun getRewardRealtimeText(): String {
        return BaseApplication.getStringPair(R.string.AD_REWARD_REALTIME, R.string.AD_REWARD_DEBUG)
    }

    override fun getWithdrawText(): String {
        return BaseApplication.getStringPair(R.string.AD_REWARD_WITHDRAW, R.string.AD_REWARD_DEBUG)
    }

    override fun getStringText(id: Int): String {
        return BaseApplication.getStringResource(id)
    }

    override fun getStringRes(@StringRes id: Int): String {
        return BaseApplication.getStringResource(id)
    }

    override fun getChannel(): String {
        return BaseApplication.requireInstance().getChannel()
    }

    override fun openQuestionTab(context: Context) {
        BaseApplication.routeToPage("tab_question")
    }

    override fun openMyTab() {
        BaseApplication.routeToPage("tab_my")
    }

    override fun onActivityResumed(activity: AppCompatActivity) {
        BaseApplication.requireInstance().onAppCompatResumed(activity)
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
        BaseApplication.routeToPage("")
    }
}
