/*
 * Adapts Gson to Retrofit's converter hooks. Every request body type is serialized by a
 * GsonRequestBodyConverter built from the Gson adapter for that declared type. Responses are
 * handled only when the declared type is String, and any other type returns null so Retrofit moves
 * on to its next factory.
 */
package app.zenrarex.status

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gsonconverter.GsonRequestBodyConverter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.nio.charset.Charset

internal class GsonConverterFactory(private val gson: Gson) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val typeAdapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, typeAdapter, 0)
    }
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        return if (String::class.java == type) {
            Converter<ResponseBody, String?> {
                // Only a reported length of exactly zero yields null; OkHttp reports an unknown
                // length as -1, so such bodies are still read and decoded as UTF-8.
                if (it.contentLength() != 0L) {
                    it.bytes().toString(UTF_8)
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
    internal companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
