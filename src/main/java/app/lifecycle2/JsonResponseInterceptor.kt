/*
 * Rewrites HTTP responses in an OkHttp interceptor so that each readable JSON body carries status
 * fields. For non-2xx responses it also forces the HTTP code to 200, and callers then read the
 * real outcome from the body. The body is peeked, decompressed unless HttpConfig.plainMode is set,
 * optionally logged and parsed. Any parse or rewrite failure passes the original response through
 * unchanged.
 */
package app.lifecycle2

import StringCrypto.StringDecoder as StringCrypto
import app.gson.Compressor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object JsonResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is forwarded as is; only the response is changed.
        val response = chain.proceed(chain.request())

        return try {
            when {
                // 请求成功（200-299）
                response.isSuccessful -> {
                    // A null from parseBody returns from intercept with the untouched response.
                    val json = parseBody(response) ?: return response

                    // 添加字段
                    json.addProperty(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), 200)
                    // For a 2xx response such as 201, the actual code is stored next to the fixed
                    // 200 entry.
                    putResponseCode(json, response)
                    json.addProperty(
                        StringCrypto.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCrypto.decrypt(byteArrayOf(), byteArrayOf())
                    )

                    // toResponseBody(null) sets no content type, and the new body is plain JSON
                    // text even when the original was compressed.
                    response.newBuilder()
                        .body(json.toString().toResponseBody(null))
                        .build()
                }

                // 401未授权
                response.code == 401 -> {
                    // A 401 leaves with HTTP code 200, so downstream isSuccessful is true, and its
                    // body carries 401.
                    val json = parseBody(response) ?: return response
                    putResponseCode(json, response)

                    response.newBuilder()
                        .code(200)
                        .body(json.toString().toResponseBody(null))
                        .build()
                }

                // 其他错误（如403、500等）
                else -> {
                    val json = parseBody(response) ?: return response
                    putResponseCode(json, response)

                    response.newBuilder()
                        .code(200)
                        .body(json.toString().toResponseBody(null))
                        .build()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            response
        }
    }

    // 解析响应体为JsonObject
    fun parseBody(response: Response): JsonObject? {
        return try {
            // peekBody copies the body without consuming it, so the original response stays
            // returnable. Long.MAX_VALUE removes the size cap, so the whole body is buffered in
            // memory.
            val rawBody = response.peekBody(Long.MAX_VALUE).bytes().let {
                if (HttpConfig.plainMode)
                    String(it)
                else String(Compressor.decompress(it))
            }

            if (HttpConfig.logEnabled) {
                HttpConfig.logChunked(
                    StringCrypto.decrypt(byteArrayOf(), byteArrayOf()),
                    "<<<<<<response>>>>>> " + rawBody
                )
            }
            // asJsonObject throws for arrays and primitives, and the catch turns that into null.
            JsonParser.parseString(rawBody).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 添加响应码字段
    fun putResponseCode(json: JsonObject, response: Response) {
        // addProperty overwrites any existing value under this key with the numeric status.
        json.addProperty(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), response.code)
    }
}
