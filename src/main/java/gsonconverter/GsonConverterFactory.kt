/*
 * Retrofit converter factory that serializes request bodies as JSON with the given Gson. It also
 * supplies a string converter, but only for String parameters. Its companion holds the JSON media
 * type and UTF-8 charset that GsonRequestBodyConverter reads when its kind is 0.
 */
package gsonconverter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import common.StringConverter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.nio.charset.Charset

class GsonConverterFactory (
    val gson: Gson
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Gson supplies an adapter for any request type, and the unchecked cast lets one converter
        // class take it.
        @Suppress("UNCHECKED_CAST")
        val adapter = this.gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // For other parameter types it returns null, which leaves them to the other factories
        // registered with Retrofit.
        return if (String::class.java == type) StringConverter(this, 0) else null
    }
    companion object {

        @JvmField
        val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
        @JvmField
        val utf8Charset: Charset = Charset.forName("UTF-8")
    }
}
