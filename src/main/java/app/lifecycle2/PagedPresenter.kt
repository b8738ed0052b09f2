/*
 * Keeps app-wide settings and device and user state for the networking layer in one singleton.
 * Most of it is persisted in a multi-process MMKV store and read or written on each access. A few
 * fields live only in memory. init must run first: it saves the context, host, base URL, key and
 * logging flag, initializes MMKV, records the first launch time and registers activity tracking.
 * Requests go either through sendRequest, which may compress the body and reports the response
 * text to a callback, or through Retrofit services built on one of two clients that share the same
 * interceptors.
 */
package app.lifecycle2

import StringCrypto.StringDecoder

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import app.gson.Compressor
import app.gson.JsonConverterFactory
import cn.solroto.api.model.HeaderBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The lint warning concerns holding a Context in a static object; init stores whatever Context it
 * is given, not necessarily the application one.
 */
@SuppressLint("StaticFieldLeak")
object PagedPresenter {
    /**
     * In-memory fallback for storedCachedValue: it is returned when the store has no entry, and
     * the setter keeps it in step with the stored value.
     */
    var cachedValue = ""
    /**
     * These plain fields are not persisted, so they start empty or false again after every process
     * restart.
     */
    var ready = false
    var androidId = ""
    var uuid = ""
    var installId = ""
    var macAddress = ""
    var umid = ""
    var securityResult = ""
    var deviceId: String
        get() {
            // Nothing is cached here; every read goes to MMKV, and a missing entry reads as an
            // empty string.
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    lateinit var context: Context
    /**
     * Lazy so that MMKV is first touched after MMKV.initialize in init; reading any stored
     * property before init fails inside MMKV.
     */
    val storage: MMKV by lazy {
        MMKV.mmkvWithID(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), MMKV.MULTI_PROCESS_MODE
        )
    }
    /**
     * Default for logLevel reads, kept equal to the last value set so a read before the store
     * holds a value returns it.
     */
    var defaultLogLevel = 1
    var logLevel: Int
        get() = storage.decodeInt(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), defaultLogLevel
        )
        set(value) {
            storage.encode(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), value
            )
            // Updating the default as well means a later read still sees this value even if the
            // stored entry is gone.
            defaultLogLevel = value
        }
    lateinit var baseUrl: String
    lateinit var apiHost: String
    var token: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    /**
     * Reads fall back to cachedValue, then to "" if MMKV still returns null.
     */
    var storedCachedValue: String
        get() {
            return storage.decodeString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), cachedValue
            ) ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
            cachedValue = value
        }
    var address: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    lateinit var apiKey: String
    var logEnabled = false//是否开启http网络请求日志

    // 为 true 时请求体不经 Compressor 处理
    var plainMode = false
    var userId: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var sessionId: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var isFirstLaunch: Boolean
        get() {
            return storage.decodeBool(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), false
            )
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var isPrivacyAgreed: Boolean
        get() {
            return storage.decodeBool(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), false
            )
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var isLoggedIn: Boolean
        get() {
            // With no default given, MMKV returns false when the key is absent, the same as the
            // explicit false used by isFirstLaunch.
            return storage.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var isGuideShown: Boolean
        get() {
            return storage.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var riskAdvice: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), value
            )
        }
    /**
     * Read-only here: nothing in this object writes it, so it reads "" until the key holds a
     * value.
     */
    val phoneNumber: String
        get() {
            return storage.decodeString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ""
            ) ?: ""
        }
    /**
     * Written once by recordLaunchTime; an empty value is how that method detects a first run.
     */
    val launchTime: String
        get() {
            return storage.decodeString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ""
            ) ?: ""
        }
    var language: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var country: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var city: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var avatarUrl: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    val email: String
        get() {
            return storage.decodeString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ""
            ) ?: ""
        }

    var region: String
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: ""
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

    var riskScore: Int?
        get() {
            // The containsKey check lets callers tell "never saved" (null) apart from a stored 0,
            // which decodeInt would otherwise return as its default.
            return if (storage.containsKey(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            )
                storage.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            else
                null
        }
        set(value) {
            // A null assignment is ignored rather than removing the entry, so the getter keeps
            // returning the last non-null score.
            value?.run {
                storage.encode(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), this
                )
            }
        }
    var createdAt: String?
        get() {
            return storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var riskLevel: Int?
        get() {
            return if (storage.containsKey(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            )
                // The containsKey check above means MMKV's default of 0 for a missing key is never
                // returned here; absence reads as null.
                storage.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else
                null
        }
        set(value) {
            value?.run {
                storage.encode(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), this
                )
            }
        }
    /**
     * Turns a stored date string into epoch milliseconds and uses the current time when the entry
     * is missing or cannot be parsed.
     */
    val civilizedDateTime: Long
        get() {
            try {
                val format = SimpleDateFormat(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Locale.CHINA
                )
                // A missing entry becomes "", which makes parse throw; the catch below then
                // supplies the current time. No time zone is set on this format, so the text is
                // read in the device's default zone.
                return format.parse(
                    storage.decodeString(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                        ?: ""
                )?.time ?: System.currentTimeMillis()
            } catch (e: Throwable) {
                return System.currentTimeMillis()
            }
        }
    var lowercaseaccessToken: String
        get() = storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        set(value) {
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

    // the hidden type decodes to nothing here: no type then, rather than a parse error
    private val jsonMediaType =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()

    /** The application context, as the tracker calls it. */
    val appContext: Context
        get() = context

    /** When the app was first started, as the header sends it. */
    val createdDate: String
        get() = launchTime

    /** The device's risk code: registration gives none. */
    var riskCode: String = ""

    /** The device's risk tags from registration ([saveRiskTags]). */
    val riskTags: String
        get() = storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""

    fun saveRiskAdvice(advice: String) {
        riskAdvice = advice
    }

    fun saveRiskScore(score: Int?) {
        riskScore = score
    }

    fun saveRiskTags(tags: String) {
        storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tags)
    }

    /**
     * Delegates to saveStringPair, so the two values go to two separate keys.
     */
    fun saveEntries(udid: String, bucketId: String) = saveStringPair(udid, bucketId)

    fun saveActivationTime(activationTime: String) {
        storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activationTime)
    }

    fun saveReferrer(marketCode: String?) {
        storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), marketCode)
    }

    fun getReferrer(): String? = storage.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun saveRiskLevel(level: Int?) {
        riskLevel = level
    }

    /**
     * Same as saveRegistered; the flag is stored under a key that includes the app version, so it
     * reads false again after a version change.
     */
    fun saveVersionedFlag(registered: Boolean, upperCase: Boolean) = saveRegistered(registered, upperCase)

    fun saveStringPair(first: String, second: String) {
        storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), first)
        storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), second)
    }

    fun saveLocation(location: HeaderBean.Location?) {
        storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), location)
    }

    fun saveRegistered(registered: Boolean, upperCase: Boolean = false) {
        storage.encode(buildVersionKey(upperCase), registered)
    }

    /**
     * Reads false when no flag was ever saved for the current version and case variant.
     */
    fun isRegistered(upperCase: Boolean = false): Boolean {
        return storage.decodeBool(buildVersionKey(upperCase), false)
    }

    /**
     * 发送请求
     * @param url 请求地址
     * @param method HTTP 方法，如 "POST"
     * @param data 请求体数据，为空时不带请求体（POST 等必须带请求体的方法带空请求体）
     * @param onResult 回调，返回响应字符串（失败或无返回时为空字符串）
     */
    fun sendRequest(url: String, method: String, data: String, onResult: (String) -> Unit) {
        // Body choice, for example: data "{}" sends Compressor's output, or "{}" itself when
        // plainMode is true. For data "", method "POST" sends a zero-length body and method "GET"
        // sends none. OkHttp's method() throws if a body is given to GET or HEAD, so non-empty
        // data must come with a method that allows one.
        val jsonBody = if (data.isNotEmpty()) {
            (if(plainMode) {
                data
            } else {
                Compressor.compress(data)
            }).toRequestBody(jsonMediaType)
        } else if (HttpMethod.requiresRequestBody(method)) {
            ByteArray(0).toRequestBody(jsonMediaType)
        } else {
            null
        }

        val request = Request.Builder()
            .url(url)
            .method(method, jsonBody)
            .build()

        // The callback runs on an OkHttp dispatcher thread, so onResult is invoked there and not
        // on the main thread.
        shortTimeoutClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Connection errors, timeouts and IOExceptions from the interceptors all end here
                // and reach the caller as "".
                onResult("")
            }

            override fun onResponse(call: Call, response: Response) {
                val bodyResult = try {
                    val responseBody = response.body
                    // A non-2xx status also yields "", so callers cannot tell a server error from
                    // a network failure by the result alone.
                    if (response.isSuccessful && responseBody != null) {
                        String(responseBody.bytes())
                    } else ""
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ""
                } finally {
                    // Closing in finally releases the connection even when reading the body
                    // throws; onResult is then called exactly once with the text or "".
                    response.close()
                }
                onResult(bodyResult)
            }
        })
    }

    /**
     * Must be called before any stored property, buildVersionKey or appContext is used, because
     * those need MMKV initialized and context set.
     */
    fun init(
        context: Context,
        host: String,
        baseUrl: String,
        apiKey: String,
        logEnabled: Boolean
    ) {
        this@PagedPresenter.context = context
        apiHost = host
        this@PagedPresenter.baseUrl = baseUrl
        this@PagedPresenter.apiKey = apiKey
        this@PagedPresenter.logEnabled = logEnabled
        // Must come before recordLaunchTime, whose read of launchTime is the first touch of the
        // lazy storage.
        MMKV.initialize(context)
        recordLaunchTime()
        val application = context.applicationContext as Application
        ActivityTracker.registerLifecycle(application)
    }

    /**
     * 尚未记录启动时间时，保存当前时间
     */
    fun recordLaunchTime() {
        // Only the first run stores a time; later calls leave the recorded value as it is.
        if (launchTime.isBlank()) {
            val format = SimpleDateFormat(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.CHINA
            )
            // An explicit time zone keeps the stored text independent of the device's zone
            // setting.
            format.timeZone = TimeZone.getTimeZone(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val time = format.format(Date(System.currentTimeMillis()))
            storage.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
        }
    }

    /**
     * 存入拦截器的附加参数
     */
    fun putInterceptorParam(key: String, value: String) {
        // Both clients use the same HeaderInterceptor object, so a value put here applies to
        // requests from either client and from sendRequest.
        HeaderInterceptor.extraHeaders[key] = value
    }

    /**
     * Used by sendRequest and createService. Application interceptors run in the order added, so
     * the logger sees the request after HeaderInterceptor and the response before
     * JsonResponseInterceptor handles it. BODY level always captures full bodies, but logHttpBody
     * only prints them when logEnabled is true.
     */
    private val shortTimeoutClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .addInterceptor(HeaderInterceptor)
        .addInterceptor(JsonResponseInterceptor)
        .addInterceptor(HttpLoggingInterceptor(::logHttpBody).apply {
            level = HttpLoggingInterceptor.Level.BODY
        })
        .build()

    /**
     * Same interceptors as shortTimeoutClient, but with 30-second read and write timeouts and
     * logHttpMessage as its logger.
     */
    val longTimeoutClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .addInterceptor(HeaderInterceptor)
        .addInterceptor(JsonResponseInterceptor)
        .addInterceptor(HttpLoggingInterceptor(::logHttpMessage).apply {
            level = HttpLoggingInterceptor.Level.BODY
        })
        .build()

    /**
     * logEnabled is checked per message, so changing it takes effect on the next request without
     * rebuilding the client.
     */
    private fun logHttpMessage(message: String) {
        if (logEnabled) {
            logChunked(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), message
            )
        }
    }

    private fun logHttpBody(message: String) {
        if (logEnabled) {
            logChunked(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), message
            )
        }
    }

    /**
     * 按 (1000 - tag 长度) 个字符分批打印日志
     */
    fun logChunked(tag: String, msg: String) {
        // For example, a 10-character tag gives maxLength 990, and a 2500-character message prints
        // as chunks of 990, 990 and 520.
        val maxLength = 1000 - tag.length
        var remaining = msg
        while (remaining.length > maxLength) {
            val part = remaining.substring(0, maxLength)

            Log.i(tag, part)
            remaining = remaining.substring(maxLength)
        }
        // The last piece, shorter than or equal to maxLength, is always printed, so an empty
        // message still produces one empty log line.
        Log.i(tag, remaining)
    }


    /**
     * 创建带超时配置的 Retrofit 实例（短超时，短期请求）
     */
    @JvmStatic
    fun <T> createService(baseUrl: String, clazz: Class<T>): T {
        // A new Retrofit is built on each call, and plainMode is passed by value, so a service
        // keeps the mode in force when it was created.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(JsonConverterFactory.create(Gson(), plainMode))
            .client(shortTimeoutClient)
            .baseUrl(baseUrl)
            .build()
            .create(clazz)
    }

    /**
     * 创建长超时的 Retrofit 实例
     */
    @JvmStatic
    fun <T> createLongTimeoutService(baseUrl: String, clazz: Class<T>): T {
        // Identical to createService except that it uses longTimeoutClient.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(JsonConverterFactory.create(Gson(), plainMode))
            .client(longTimeoutClient)
            .baseUrl(baseUrl)
            .build()
            .create(clazz)
    }

    /**
     * For example, versionName "1.2.0" with upperCase true gives "registered_1.2.0_true"; it needs
     * context set by init.
     */
    fun buildVersionKey(upperCase: Boolean): String {
        return buildString {
            append("registered_")
            append(
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionName
            )
            append('_')
            // The Boolean is appended as the text "true" or "false", so the two variants are
            // separate keys.
            append(upperCase)
        }
    }
}

/** The store under the names its callers use. */
typealias NetworkStore = PagedPresenter
/**
 * A second name for the same singleton; code using either alias reads and writes the same state.
 */
typealias HttpConfig = PagedPresenter
