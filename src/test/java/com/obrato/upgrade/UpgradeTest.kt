package com.obrato.upgrade

import StringCrypto.StringDecoder
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import api.startServerAndApp
import app.crypto.hashed
import app.lifecycle2.AppLifecycle
import cn.solroto.config.AppConfigManager
import com.google.gson.JsonParser
import java.io.File
import java.security.MessageDigest
import java.security.Provider
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

/**
 * The upgrade check against the server stand-in. Robolectric 4.18.1 cannot parse an APK on SDK 35 (the platform
 * parser fails in its static set-up), so the served file's package info is handed to Robolectric's package manager
 * for the path the check downloads it to.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private lateinit var server: AppServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val apk = "PK\u0003\u0004 upgrade package".toByteArray()
    private val signature = Signature(byteArrayOf(1, 2, 3, 4))

    /** The digest is named by a hidden string that decodes to "" here: this gives that name a digest. */
    private object HiddenDigest : Provider("HiddenDigest", "1", "") {
        private fun readResolve(): Any = HiddenDigest
        init {
            putService(object : Service(this, "MessageDigest", "", MessageDigest::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = MessageDigest.getInstance("SHA-256")
            })
        }
    }

    @Before fun setUp() {
        server = startServerAndApp()
        if (Security.getProvider(HiddenDigest.name) == null) Security.addProvider(HiddenDigest)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionCode = 1
            signatures = arrayOf(signature)
        }
        server.files["/files/app.apk"] = apk
        AppLifecycle.registerLifecycle(app)
        UpgradeManager.init(app, AppConfigManager, false)
    }

    @After fun tearDown() {
        server.config.add("upgrade", JsonParser.parseString("{}"))
    }

    private fun offer(versionCode: Int, force: Boolean, intervalDays: Int) {
        server.config.add("upgrade", JsonParser.parseString(
            """{"channel":{"newVersionCode":$versionCode,"versionName":"2.0","apkUrl":"${server.url}files/app.apk",
               "versionDesc":["Faster start","Fixes"],"intervals":$intervalDays,"checkNow":${if (force) 1 else 0},"enableUpdate":1}}"""
        ))
    }

    /** Where the check saves the APK of [versionCode], named as UpgradeManager names it. */
    private fun apkFile(versionCode: Int): File {
        val hidden = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val url = "${server.url}files/app.apk"
        return File(File(app.getExternalFilesDir(null), hidden), hidden + app.packageName + "_" + versionCode + "_" + url.hashed() + hidden)
    }

    private fun archive(packageName: String, versionCode: Int, signature: Signature) {
        shadowOf(app.packageManager).setPackageArchiveInfo(apkFile(2).path, PackageInfo().also {
            it.packageName = packageName
            it.versionCode = versionCode
            it.signatures = arrayOf(signature)
        })
    }

    /** The app's start: the upgrade module set up, then an activity in front (whose resume runs the automatic check). */
    private fun startApp(): AppCompatActivity {
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun dialogOf(activity: AppCompatActivity, waitMs: Long = 20_000): UpgradeDialog? {
        val end = System.currentTimeMillis() + waitMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name) as UpgradeDialog?
            if (dialog?.view != null || System.currentTimeMillis() > end) return dialog
            Thread.sleep(20)
        }
    }

    private fun manualCheck(activity: AppCompatActivity): Boolean {
        var result: Boolean? = null
        CoroutineScope(Dispatchers.IO).launch { UpgradeManager.checkUpdateAsync(activity) { result = it } }
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test fun aNewerSignedApkIsDownloadedAndOfferedAndInstallHandsItToTheInstaller() {
        UpgradeManager.setLastCheckTimeValue(0)
        offer(2, force = false, intervalDays = 1)
        archive(app.packageName, 2, signature)
        val activity = startApp()
        val dialog = dialogOf(activity)!!
        val file = apkFile(2)
        assertTrue(apk.contentEquals(file.readBytes()))
        assertEquals("2.0", dialog.binding.tvVersion.text.toString())
        assertTrue(dialog.binding.tvContentValue.text.contains("Faster start"))
        assertEquals(View.VISIBLE, dialog.binding.tvCancel.visibility)

        dialog.binding.tvInstall.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FileProvider.getUriForFile(app, app.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()), file), intent.data)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test fun aForcedUpgradeSkipsTheIntervalAndHidesCancel() {
        UpgradeManager.setLastCheckTimeValue(System.currentTimeMillis())
        offer(2, force = true, intervalDays = 3)
        archive(app.packageName, 2, signature)
        val dialog = dialogOf(startApp())!!
        assertEquals(View.GONE, dialog.binding.tvCancel.visibility)
        assertEquals(View.GONE, dialog.binding.vGap.visibility)
    }

    @Test fun withinTheIntervalOnlyAManualCheckOffersTheUpgrade() {
        UpgradeManager.setLastCheckTimeValue(System.currentTimeMillis())
        offer(2, force = false, intervalDays = 3)
        archive(app.packageName, 2, signature)
        val activity = startApp()
        assertNull(dialogOf(activity, waitMs = 1500))
        assertFalse(apkFile(2).exists())

        assertTrue(manualCheck(activity))
        assertNotNull(dialogOf(activity))
    }

    @Test fun noUpgradeIsOfferedForAnOlderVersionAnotherPackageOrAnotherSigner() {
        val activity = startApp()
        offer(1, force = false, intervalDays = 0)
        assertFalse(manualCheck(activity))

        offer(2, force = false, intervalDays = 0)
        archive("com.example.other", 2, signature)
        assertFalse(manualCheck(activity))

        archive(app.packageName, 2, Signature(byteArrayOf(9, 9)))
        assertFalse(manualCheck(activity))
        assertFalse(apkFile(2).exists())
        assertNull(dialogOf(activity, waitMs = 0))
    }
}
