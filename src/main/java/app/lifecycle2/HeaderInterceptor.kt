/*
 * Attaches one block of client metadata to every outgoing OkHttp request. On each call, intercept
 * reads headerJson, which serializes a fresh buildHeaderBean result built from NetworkStore fields
 * and its MMKV storage. In plain mode that JSON is logged and Base64-encoded; otherwise it goes
 * through Compressor. The result is sent as a header next to extraHeaders and a device header.
 * Outside plain mode a fixed header and the entries from SignatureBuilder.buildHeaders are added
 * too, so values changed in NetworkStore show up on the next request.
 */
package app.lifecycle2

import android.content.pm.PackageInfo
import android.util.Base64
import android.util.Log
import StringCrypto.StringDecoder as StringCrypto
import app.gson.Compressor
import app.gson.SignatureBuilder
import cn.solroto.api.model.HeaderBean
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.nio.charset.StandardCharsets

/**
 * 请求头拦截器：
 * 为每个请求附加公共请求头（设备、应用、市场、位置、风控信息等）。
 * 明文模式下以 Base64 编码发送，否则经 Compressor 处理并附加签名头。
 */
object HeaderInterceptor : Interceptor {

    /**
     * Copied onto each request first, so a fixed header added later under the same name replaces
     * the entry, because header() overwrites by name.
     */
    val extraHeaders: MutableMap<String, String> = mutableMapOf()

    /**
     * serializeNulls keeps null fields such as tkid in the JSON as explicit nulls instead of
     * dropping them.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * Runs at most once, on the first read of packageInfo; a failed lookup is kept as null, which
     * buildHeaderBean turns into version_code 0 and a fallback version name.
     */
    private val packageInfoLazy = lazy {
        try {
            NetworkStore.context.packageManager.getPackageInfo(NetworkStore.context.packageName, 0)
        } catch (_: Exception) {
            null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // headerJson rebuilds the bean on every read, so in plain mode the logged JSON and the
        // sent JSON come from two separate reads of NetworkStore.
        if (NetworkStore.plainMode) {
            Log.d(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), headerJson)
        }
        val encoded = if (NetworkStore.plainMode) {
            Base64.encodeToString(headerJson.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
        } else {
            String(Compressor.compress(headerJson.toByteArray(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)
        }
        val request = chain.request().newBuilder().apply {
            extraHeaders.forEach { (k, v) -> namedHeader(k, v) }
            namedHeader(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), encoded)
            if (!NetworkStore.plainMode) {
                namedHeader(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            }
            // Unlike the fixed header above and the signature headers below, the device header is
            // added in both modes.
            namedHeader(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), DeviceHeaderProvider.deviceHeader(NetworkStore.context))

            // Signature headers are added after everything else, so they replace any earlier
            // header with the same name.
            if (!NetworkStore.plainMode) {
                SignatureBuilder.buildHeaders().forEach { (key, value) ->
                    namedHeader(key, value)
                }
            }
        }.build()
        return chain.proceed(request)
    }

    // OkHttp refuses a header without a name, which every hidden name is here
    private fun Request.Builder.namedHeader(name: String, value: String) {
        if (name.isNotEmpty()) header(name, value)
    }

    /**
     * Most string fields pass through AppLogger.nullIfBlank. token, language, logLevel, riskLevel,
     * riskScore, apiHost and baseUrl are passed exactly as read.
     */
    fun buildHeaderBean(): HeaderBean {
        val storage: MMKV = NetworkStore.storage
        return HeaderBean(
                device = HeaderBean.Device(
                        AppLogger.nullIfBlank(NetworkStore.address),
                        AppLogger.nullIfBlank(storage.decodeString(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))),
                        AppLogger.nullIfBlank(NetworkStore.country),
                        NetworkStore.token,
                        NetworkStore.language,
                        AppLogger.nullIfBlank(storage.decodeString(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))),
                        AppLogger.nullIfBlank(storage.decodeString(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))),
                        bdid = AppLogger.nullIfBlank(NetworkStore.sessionId),
                        tkid = null,
                        atid = AppLogger.nullIfBlank(NetworkStore.email),
                        dmid = AppLogger.nullIfBlank(NetworkStore.phoneNumber)
                ),
                ad = HeaderBean.Ad(NetworkStore.logLevel),
                app = HeaderBean.App(
                        id = NetworkStore.apiHost,
                        package_name = NetworkStore.context.packageName,
                        version_name = packageInfo?.versionName ?: StringCrypto.decrypt(byteArrayOf(), byteArrayOf()),
                        version_code = packageInfo?.versionCode ?: 0,
                        activation_time = AppLogger.nullIfBlank(storage.decodeString(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))),
                        install_time = AppLogger.nullIfBlank(NetworkStore.createdDate)
                ),
                market = HeaderBean.Market(
                        channel_code = NetworkStore.baseUrl,
                        market_code = AppLogger.nullIfBlank(storage.decodeString(StringCrypto.decrypt(byteArrayOf(), byteArrayOf())))
                ),
                // 未保存位置时使用空位置
                location = storage.decodeParcelable(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), HeaderBean.Location::class.java)
                        ?: HeaderBean.Location(null, null, null, null, null, null),
                risk = HeaderBean.Risk(
                        NetworkStore.riskLevel,
                        AppLogger.nullIfBlank(NetworkStore.riskCode),
                        AppLogger.nullIfBlank(NetworkStore.riskAdvice),
                        NetworkStore.riskScore,
                        AppLogger.nullIfBlank(NetworkStore.riskTags),
                        AppLogger.nullIfBlank(NetworkStore.region),
                        AppLogger.nullIfBlank(NetworkStore.city)
                )
        )
    }

    /**
     * Not cached: each read builds a new HeaderBean and serializes it again.
     */
    val headerJson: String
        get() = gson.toJson(buildHeaderBean())

    /**
     * Delegates to packageInfoLazy, so only the first read queries the package manager.
     */
    val packageInfo: PackageInfo?
        get() = packageInfoLazy.value
}
