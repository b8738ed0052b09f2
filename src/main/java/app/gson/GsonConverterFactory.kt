/*
 * Plugs Gson into Retrofit as a converter factory. For each request or response type Retrofit asks
 * about, it looks up the Gson adapter for that exact type. It then wraps that adapter, together
 * with the shared Gson instance and the lenient flag, in a request-body or response-body
 * converter. Neither method returns null, so Retrofit hands every type offered to this factory to
 * it.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** 使用 [Gson] 处理JSON的转换器。 */
class GsonConverterFactory(
  val gson: Gson,
  val lenient: Boolean,
) : Converter.Factory() {
  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // The adapter comes from the shared Gson instance, so any type adapters registered on it also
    // apply to request bodies.
    val adapter = gson.getAdapter(TypeToken.get(type))
    return GsonRequestBodyConverter(gson, adapter, lenient)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    val adapter = gson.getAdapter(TypeToken.get(type))
    return GsonResponseBodyConverter(gson, adapter, lenient)
  }

  companion object {
    /** 为给定的 [Gson] 实例创建一个转换工厂。 */
    fun create(gson: Gson, lenient: Boolean): GsonConverterFactory {
      return GsonConverterFactory(gson, lenient)
    }
  }
}

/** The factory under the name the network store uses. */
typealias JsonConverterFactory = GsonConverterFactory
