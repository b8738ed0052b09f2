/*
 * Checks a remote config for a newer build of the running app, downloads that APK, verifies it and
 * offers it in a dialog. init stores the Application and AppGlobals, then starts one check at
 * startup and another each time ResumeHook fires. checkUpdateAsync runs a manual check that skips
 * the day-interval gate. Every check runs on Dispatchers.IO under updateMutex, so only one
 * checkUpdate runs at a time, and callers get their result on the main thread through
 * notifyOnMainThread. The MMKV store behind lastCheckTime needs application, so init must run
 * before lastCheckTime is read or written.
 */
package com.obrato.upgrade

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import appcore.AppGlobals
import app.lifecycle3.ResumeHook
import com.tencent.mmkv.MMKV
import app.crypto.hashed
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.lifecycle2.ActivityTracker
import okhttp3.OkHttpClient
import okhttp3.Request
import utils.ParseUtils

object UpgradeManager {

    /**
     * Opened on first use; because MMKV.initialize reads the lateinit application, touching the
     * store before init throws UninitializedPropertyAccessException.
     */
    private val store by lazy {
        MMKV.initialize(application)
        MMKV.mmkvWithID(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
    /**
     * Shared by the startup check, every resume check and checkUpdateAsync, so downloads and
     * dialog shows from different triggers run one after another instead of overlapping.
     */
    private val updateMutex = Mutex()
    private lateinit var application: Application
    private lateinit var config: AppGlobals
    private var debugEnabled: Boolean = false
    /**
     * Not cached in memory: each read and write goes to the MMKV store. The default 0 makes the
     * first non-forced check see a gap of decades, so it always passes the interval test. Within
     * this object it is only read, and it changes only through setLastCheckTimeValue.
     */
    private var lastCheckTime: Long
        get() = store.getLong(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L
        )
        set(value) {
            store.putLong(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), value
            )
        }

    //彈出升級提示對話框.
    private fun showUpgradeDialog(
        versionName: String,
        versionDesc: List<String>,
        apkPath: String,
        force: Boolean,
    ) {
        // A background check that finds an update drops the dialog here; the next resume starts a
        // new check, which reuses the downloaded file.
        if (!ActivityTracker.isForeground()) {
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // Only an AppCompatActivity has supportFragmentManager, so any other top activity means no
        // dialog is shown.
        val activity = ActivityTracker.getTopActivity() as? AppCompatActivity
        if (activity == null) {
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // If a fragment is already registered under the dialog class name, no second dialog is
        // added.
        val tag = UpgradeDialog::class.java.name
        //防重複.
        val existing = activity.supportFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }
        val dialog = UpgradeDialog.newInstance(versionName, versionDesc, apkPath, force)
        dialog.showDialog(activity.supportFragmentManager)
        log(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    //检查升级. true -> 有升级 false -> 无升级.
    private suspend fun checkUpdate(context: Context, force: Boolean, onResult: (Boolean) -> Unit) {
        log(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // If the installed version can't be read, 1 is used, so any remote version code above 1
        // counts as newer.
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Throwable) {
            1
        }
        //拉取最新配置
        val config = config.fetchConfig()
        if (config.isEmpty()) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        //從匯總的MAP中，取出當前渠道
        var targetKey = this.config.channel

        log(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetKey
        )

        // The entry for the app's channel is looked up first; if it is missing, one fixed fallback
        // key is tried before giving up with false.
        var updateInfo = config[targetKey]

        if (updateInfo == null) {
            log(targetKey + StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            targetKey = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            updateInfo = config[targetKey]
            if (updateInfo == null) {
                notifyOnMainThread(false, onResult)
                log(
                    targetKey + StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                return
            }
        }

        // A non-map entry can't supply the fields below, so the check ends with false.
        if (updateInfo !is Map<*, *>) {
            notifyOnMainThread(false, onResult)
            log(
                targetKey + StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        @Suppress("UNCHECKED_CAST") val info = updateInfo as Map<String, Any>
        //配置参数.
        val newVersionCode = ParseUtils.parseInt(
            info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        )
        val versionName = info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        val apkUrl = info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        // If the value is missing or is not a List, the cast throws, and runCatching turns that
        // into an empty description list.
        @Suppress("UNCHECKED_CAST") val versionDesc = runCatching {
            info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())] as List<String>
        }.getOrDefault(emptyList())
        val intervals = ParseUtils.parseInt(
            info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        )
        val checkNow = ParseUtils.parseInt(
            info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        )
        val enableUpdate = ParseUtils.parseInt(
            info[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
        )
        // checkNow == 1 does two jobs: it skips the interval gate below and makes the dialog a
        // forced one.
        val forceUpdate = checkNow == 1

        log(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetKey +
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newVersionCode +
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + versionName +
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + apkUrl +
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + intervals +
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + checkNow +
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + enableUpdate
        )

        // Updates are offered only when the entry's enable value is exactly 1; any other value,
        // including one that failed to parse, stops here.
        if (enableUpdate != 1) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        if (apkUrl.isBlank()) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // The remote code must be strictly greater, so an equal version never triggers a download.
        if (versionCode >= newVersionCode) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + versionCode +
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newVersionCode +
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // force is true only for checkUpdateAsync, so a manual check ignores the interval. A
        // config-forced update skips it too, and only ordinary background checks are rate-limited.
        if (force) {
            //用户手动检查，不检间隔.
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {

            if (forceUpdate) {
                log(
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                //非强制升级.
                log(
                    StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The time gap is turned into fractional days. Example: 36 hours is 129,600,000 ms
                // / 86,400,000 = 1.5 days, which is below an interval of 2, so the check stops.
                // coerceAtLeast keeps a clock set backwards from giving a negative gap.
                val now = System.currentTimeMillis()
                val diff = (now - lastCheckTime).coerceAtLeast(0L)
                val interval = diff.toFloat() / (1000L * 60 * 60 * 24)
                if (interval < intervals) {
                    log(
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + interval +
                                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + intervals +
                                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    return
                }
            }
        }

        // Runs on the IO thread and blocks until the file is cached, fetched or found missing.
        val apk = downloadApk(context, apkUrl, newVersionCode)
        // A missing file means the request failed or returned a non-success status, since
        // downloadApk writes nothing in those cases.
        if (!apk.exists()) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        //解析安装包信息.
        val archiveInfo = try {
            @Suppress("DEPRECATION") context.packageManager.getPackageArchiveInfo(apk.path, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (archiveInfo == null) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // Refuses a package for a different app even when the config pointed to it.
        if (archiveInfo.packageName != context.packageName) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName +
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + archiveInfo.packageName +
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }


        // Compares against the version inside the APK itself, not the number the config claimed,
        // so a mislabelled build is rejected.
        if (versionCode >= archiveInfo.versionCode) {
            notifyOnMainThread(false, onResult)
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + versionCode +
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + archiveInfo.versionCode +
                        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        //校驗安裝包簽名與當前應用一致.
        if (!hasSameSignature(context, apk.path)) {
            notifyOnMainThread(false, onResult)
            apk.delete()
            return
        }
        //彈出升級提示與升級.
        withContext(Dispatchers.Main) { showUpgradeDialog(versionName, versionDesc, apk.path, forceUpdate) }
        notifyOnMainThread(true, onResult)

        return
    }

    //比對安裝包與當前應用的簽名.
    @Suppress("DEPRECATION")
    private fun hasSameSignature(context: Context, apkPath: String): Boolean {
        // The signatures are compared as sets of their char strings, so order and duplicates don't
        // matter. Both sets must be non-empty, and any exception while reading them counts as a
        // mismatch.
        return try {
            val pm = context.packageManager
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES)?.signatures
            !installed.isNullOrEmpty() && !archive.isNullOrEmpty() &&
                    installed.map { it.toCharsString() }.toSet() == archive.map { it.toCharsString() }.toSet()
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    //開始安裝APK.
    fun installApk(context: Context, apk: File) {
        // Public entry used to hand a verified APK to the system installer. The content URI's
        // authority is the package name plus a fixed suffix, which must match a FileProvider
        // declared by the app. Any failure is only printed, and the caller gets no signal.
        try {
            val intent = Intent(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read the FileProvider
            // content URI. NEW_TASK is needed because context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
            )
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()), apk
            )
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //下载APK.
    private fun downloadApk(
        context: Context,
        apkUrl: String,
        newVersionCode: Int,
    ): File {
        val dir = File(
            context.getExternalFilesDir(null), StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (!dir.exists() || !dir.isDirectory) {
            dir.mkdirs()
        }
        // The name holds the package, the target version code and a hash of the URL, so a new
        // version or a new URL gets its own file.
        val fname = StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                context.packageName + "_" + newVersionCode + "_" + apkUrl.hashed() +
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val apk = File(dir, fname)
        // An existing file is treated as complete. This holds only because failed or interrupted
        // downloads are deleted below.
        if (apk.exists()) {
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return apk
        }

        try {
            // execute() blocks the calling thread; it is reached only from checkUpdate, which runs
            // on Dispatchers.IO.
            val client = OkHttpClient()
            val request = Request.Builder().get().url(apkUrl).build()
            client.newCall(request).execute().use { response ->
                // 错误状态的响应体不是安装包，不保存
                val body = response.body?.takeIf { response.isSuccessful } ?: return apk
                apk.outputStream().use { output ->
                    body.byteStream().copyTo(
                        output
                    )
                }
            }
            log(
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: Throwable) {
            // Covers network errors and stream failures midway through the copy.
            e.printStackTrace()
            // 不保留下载中断的残缺文件
            apk.delete()
        }

        return apk
    }

    //打印日志.
    private fun log(content: String) = if (debugEnabled) Log.d(
        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content
    ) else Unit

    //初始升级模块.
    fun init(application: Application, config: AppGlobals, debug: Boolean) {
        // The fields are assigned before anything is launched, because both checks below read
        // application and config. Calling init again would register a second resume callback.
        this.application = application
        this.config = config
        this.debugEnabled = debug
        //前台回调.
        application.registerActivityLifecycleCallbacks(
            ResumeHook {
                // Each resume starts a new coroutine that is not tied to any lifecycle. The mutex
                // queues these so repeated resumes run full checks one at a time.
                CoroutineScope(Dispatchers.IO).launch {
                    updateMutex.withLock { checkUpdate(application, false) {} }
                }
            }
        )
        //启动回调.
        CoroutineScope(Dispatchers.IO).launch {
            // This fetch only decides whether the startup check runs; checkUpdate fetches the
            // config again on its own.
            val config = config.fetchConfig()
            if (config.isEmpty()) return@launch
            updateMutex.withLock { checkUpdate(application, false) {} }
        }
    }

    //设置最后检时间.
    fun setLastCheckTimeValue(value: Long) {
        // Persists the time the day-interval gate in checkUpdate measures from, in milliseconds
        // like System.currentTimeMillis.
        lastCheckTime = value
    }

    //通知主线程结果.
    private suspend fun notifyOnMainThread(result: Boolean, onResult: (Boolean) -> Unit) {
        // Callers' callbacks always run on the main thread, so they may touch UI, whichever
        // dispatcher the check is on.
        withContext(Dispatchers.Main) {
            onResult(result)
        }
    }

    /**
     * 主动检查更新
     */
    suspend fun checkUpdateAsync(context: Context, onResult: (Boolean) -> Unit) {
        // A manual check: force = true skips the interval gate, and it waits for the mutex if a
        // background check is already running.
        withContext(Dispatchers.IO) {
            updateMutex.withLock { checkUpdate(context, true, onResult) }
        }
    }
}
