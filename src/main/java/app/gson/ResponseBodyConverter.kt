/*
 * Reads the whole response body into memory as bytes and parses it as JSON with the given
 * TypeAdapter.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
    val raw: Boolean
) : Converter<ResponseBody, T> {
    override fun convert(body: ResponseBody): T? {
        // String(this) uses the platform default charset and does not use any charset from the
        // body's content type.
        return body.bytes()
            .run { adapter.fromJson(String(this)) }
    }
}

/** The converter under the name [GsonConverterFactory] uses. */
typealias GsonResponseBodyConverter<T> = ResponseBodyConverter<T>
