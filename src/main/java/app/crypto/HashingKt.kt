/*
 * Hashes a string's UTF-8 bytes with a MessageDigest and formats each digest byte with a decoded
 * pattern.
 */
package app.crypto

import java.security.MessageDigest
import StringCrypto.StringDecoder

fun String.hashed(): String {
 val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
 val bytes = digest.digest(this.toByteArray(Charsets.UTF_8))
 return bytes.formatBytes()
}

fun ByteArray.formatBytes(): String {
 // The formatted pieces are joined with no separator.
 return this.joinToString("") { StringDecoder.decode(byteArrayOf(), byteArrayOf()).format(it) }
}
