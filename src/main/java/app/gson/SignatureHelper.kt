/*
 * nonce gives 32 lower-case hex characters: a 36-character UUID without its four hyphens. sign
 * joins the parts with no separator, so ["ab","c"] and ["a","bc"] give the same signature. Each
 * byte formats to two hex digits, so a signature is 64 characters.
 */
package app.gson

import java.security.MessageDigest
import java.util.UUID

/** The nonce and the signature of the signature headers ([SignatureBuilder]). */
object SignatureHelper {

    fun nonce(): String = UUID.randomUUID().toString().replace("-", "")

    /** SHA-256 of the parts joined in order, as lower-case hex. */
    fun sign(parts: List<String>): String =
        MessageDigest.getInstance("SHA-256").digest(parts.joinToString("").toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
