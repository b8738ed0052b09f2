/*
 * All four members share one signature and one body, so any of them can replace another.
 * @JvmStatic lets Java call them as static methods on StringDecoder.
 */
package StringCrypto

/**
 * The one decoder of the app's hidden strings, under every name that the files call it by. It decodes nothing:
 * each member gives an empty string and uses no key.
 */
object StringDecoder {
    @JvmStatic
    fun decode(encrypted: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun encode(encrypted: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun loadString(encrypted: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun decrypt(encrypted: ByteArray, key: ByteArray): String = ""
}
