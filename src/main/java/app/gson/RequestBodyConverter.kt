/*
 * Serializes a value to JSON through the given Gson TypeAdapter into an in-memory okio Buffer and
 * can log that JSON text. It then turns the bytes into an OkHttp request body, running them
 * through Compressor first unless raw is set. The media type and charset are resolved once for
 * each converter instance.
 */
package app.gson

import StringCrypto.StringDecoder

import app.lifecycle2.NetworkStore
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class RequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
    val raw: Boolean
) :
    Converter<T, RequestBody> {
    // an empty type or charset name is left out: no type then, and the platform's default charset
    private val mediaType: MediaType? =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
    private val charset =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Charset.defaultCharset() else Charset.forName(it) }

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // The OutputStreamWriter encodes characters with the instance charset, so the body bytes
        // follow that charset.
        val writer: Writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter into the buffer;
        // reading the bytes before this could miss buffered output.
        jsonWriter.close()
        val bytes = buffer.readByteArray()
        if (NetworkStore.logEnabled)
            NetworkStore.logChunked(
                tag = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                msg = "<<<<<<request_body>>>>>>${String(bytes)}"
            )
        // When raw is false, the compressed bytes are sent rather than the logged JSON; a null
        // mediaType gives a body with no content type.
        return bytes.run { if (raw) this else Compressor.compress(this) }
            .toRequestBody(mediaType)
    }
}

/** The converter under the name [GsonConverterFactory] uses. */
typealias GsonRequestBodyConverter<T> = RequestBodyConverter<T>
