/*
 * Writes a value as JSON through Gson's JsonWriter into an in-memory buffer and wraps the bytes as
 * a RequestBody. The chosen constructor sets kind, which decides which factory's companion
 * supplies the charset and media type.
 */
package gsonconverter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import jsonconverter.JsonConverterFactory
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter

class GsonRequestBodyConverter<T> : Converter<T, RequestBody> {
    // 0 takes media type and charset from GsonConverterFactory, 1 from JsonConverterFactory
    val kind: Int
    val gson: Gson
    val adapter: TypeAdapter<T>

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.kind = 0
        this.gson = gson
        this.adapter = adapter
    }

    /**
     * Choosing this constructor sets kind to 1, so JsonConverterFactory's charset and media type
     * are used.
     */
    constructor(gson: Gson, adapter: TypeAdapter<T>, aux: Int) {
        this.kind = 1
        this.gson = gson
        this.adapter = adapter
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val charset = if (kind == 0) GsonConverterFactory.utf8Charset else JsonConverterFactory.utf8Charset
        val writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the writer, so all bytes reach the buffer before it is
        // read. Skipping it could leave the body short.
        jsonWriter.close()
        val mediaType = if (kind == 0) GsonConverterFactory.mediaType else JsonConverterFactory.mediaType
        return buffer.readByteString().toRequestBody(mediaType)
    }
}
