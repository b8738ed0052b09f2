/*
 * Wraps the Umeng analytics SDK behind one singleton. init must run before initUmeng or getOAID,
 * because those read the lateinit fields that init fills; otherwise Kotlin throws
 * UninitializedPropertyAccessException. getOAID asks two sources for an ID at once and suspends
 * until the first valid answer or a timeout. reportEvent sends events through MobclickAgent using
 * ActivityThread's current application, not the stored context.
 */
package com.obrato.statistics

import StringCrypto.StringDecoder

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * appContext only ever holds the application context taken in init.
 */
@SuppressLint("StaticFieldLeak")
object UmengManager {
    private lateinit var appContext: Context
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private lateinit var appKey: String
    private lateinit var channel: String


    /**
     * Finishes SDK setup with the key, channel and context saved by init. The flag turns SDK
     * logging on or off.
     */
    fun initUmeng(isDebugMode: Boolean) {
        UMConfigure.setLogEnabled(isDebugMode)
        UMConfigure.init(
            appContext,
            appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }


    fun init(
        context: Context,
        appKey: String,
        channel: String,
        statChannel: String
    ) {
        // Storing applicationContext rather than the passed context keeps this object from holding
        // a shorter-lived Context.
        UmengManager.appContext = context.applicationContext
        UmengManager.appKey = appKey
        UmengManager.channel = channel
        // Only pre-initializes here. Full initialization waits until initUmeng is called.
        UMConfigure.preInit(context, appKey, channel)
    }

    // No-op.
    fun report(eventName: String, params: Map<String, String>) {
    }

    fun emptyValue(): String {
        return ""
    }


    // Resolves with the first valid OAID from either source, or "" after 5 seconds.
    suspend fun getOAID(): String {
        // Start time for the elapsed milliseconds written in each log line below.
        val start = System.currentTimeMillis()
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        try {
            // Yields null if no valid ID arrives within 5000 ms, and the elvis then turns that
            // null into "".
            return withTimeoutOrNull(5000) {
                return@withTimeoutOrNull suspendCancellableCoroutine<String> { continuation ->
                    UMConfigure.getOaid(appContext) {
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                (System.currentTimeMillis() - start)
                        )
                        // Both callbacks share one continuation, so the first valid ID wins.
                        // Resuming an already resumed continuation throws IllegalStateException,
                        // which the catch absorbs. An invalid ID resumes nothing, leaving the
                        // other source or the timeout to decide.
                        if (continuation.isActive) {
                            try {
                                if (isValid(it)) {
                                    continuation.resume(it ?: "")
                                }
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val deviceIdServiceHelper =
                        DemoHelper(object : DemoHelper.DeviceIdListener {
                            override fun onDeviceIds(deviceIds: String?) {
                                Log.d(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deviceIds +
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                        (System.currentTimeMillis() - start)
                                )
                                if (continuation.isActive) {
                                    try {
                                        if (isValid(deviceIds)) {
                                            continuation.resume(deviceIds ?: "")
                                        }
                                    } catch (e: IllegalStateException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        })
                    // Started after the Umeng request, so both lookups run at the same time.
                    deviceIdServiceHelper.getDeviceIds(appContext)
                }
            } ?: ""
        } catch (e: Throwable) {
            if (e is CancellationException) throw e  // the caller's cancellation goes on to the caller
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            // Any other error is logged and swallowed, and execution falls through to return "".
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Rejects null, empty, and one further decoded sentinel string.
     */
    private fun isValid(id: String?): Boolean {
        return !TextUtils.isEmpty(id) && id != StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmOverloads
    fun reportEvent(eventId: String, params: Map<String, Any>? = null) {
        // Each parameter value is sent as its toString(), so 3 becomes "3". Null params use the
        // onEvent overload without a map.
        if (params != null) {
            MobclickAgent.onEvent(
                ActivityThread.currentApplication(),
                eventId,
                params.mapValues { it.value.toString() }
            )
        } else {
            MobclickAgent.onEvent(ActivityThread.currentApplication(), eventId)
        }
    }
}
