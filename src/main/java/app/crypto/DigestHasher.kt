/*
 * Hashes a string's UTF-8 bytes with a MessageDigest and writes each digest byte as two characters
 * from a decoded digit table.
 */
package app.crypto

import java.security.MessageDigest
import StringCrypto.StringDecoder

/** Digest-based string fingerprinting helpers. */
object DigestHasher {
 /**
  * Indexed only by values 0 to 15, so it needs at least 16 characters.
  */
 private val HEX_DIGITS: CharArray = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()

 fun hash(value: String): String {
  val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  val raw = digest.digest(value.toByteArray(Charsets.UTF_8))
  return toHex(raw)
 }

 fun toHex(data: ByteArray): String {
  val sb = StringBuilder(data.size * 2)
  for (b in data) {
   // Masking removes sign extension: byte -2 becomes 254, which gives indices 15 and 14.
   val v = b.toInt() and 0xFF
   sb.append(HEX_DIGITS[v shr 4])
   sb.append(HEX_DIGITS[v and 0x0F])
  }
  return sb.toString()
 }
}
