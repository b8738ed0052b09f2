/*
 * decompress reverses compress. Input that is not Base64 throws IllegalArgumentException, and
 * input that is not gzip throws an IOException.
 */
package app.gson

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Packs request bodies and the header bean, and unpacks response bodies: gzip, then Base64 (no wrap), so that the
 * result is plain ASCII and may stand in a header.
 */
object Compressor {

    fun compress(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        // use closes the gzip stream before the bytes are read, which writes its trailer; reading
        // earlier would give a truncated stream.
        GZIPOutputStream(out).use { it.write(data) }
        return Base64.encode(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Base64 output is pure ASCII, so decoding it as US_ASCII loses nothing.
     */
    fun compress(data: String): String = String(compress(data.toByteArray(Charsets.UTF_8)), Charsets.US_ASCII)

    fun decompress(data: ByteArray): ByteArray =
        GZIPInputStream(Base64.decode(data, Base64.NO_WRAP).inputStream()).use { it.readBytes() }
}
