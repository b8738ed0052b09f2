/*
 * Builds a two-entry header map from one timestamp-and-nonce list: the list as JSON, and a
 * signature that SignatureHelper computes over that same list.
 */
package app.gson

import StringCrypto.StringDecoder

import com.google.gson.Gson

object SignatureBuilder {

    /** 构建签名相关的请求头 */
    fun buildHeaders(): Map<String, String> {
        val bodyParts = buildParts()

        val body = bodyParts.run {
            try {
                // If serialization throws, the stack trace is printed and the body header becomes
                // an empty string, but signing still goes ahead.
                Gson().toJson(this)
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
        }

        // Signing the same bodyParts keeps the signature tied to the exact timestamp and nonce
        // sent in the body header.
        val bodySig = sign(bodyParts)

        return mapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to body,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to bodySig
        )
    }

    /** 组装 [时间戳, nonce] */
    fun buildParts(): List<String> {
        return listOf(System.currentTimeMillis().toString(), SignatureHelper.nonce())
    }

    /** 签名：缺少固定项时先插到首位 */
    fun sign(list: List<String>): String {
        val parts = ArrayList(list)
        // This works on a copy, so the caller's list is unchanged; the fixed item is inserted at
        // index 0 only when absent, so this step never adds it twice.
        if (!parts.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) parts.add(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return SignatureHelper.sign(parts)
    }
}
