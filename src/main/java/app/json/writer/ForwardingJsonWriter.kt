/*
 * Wraps another JsonWriter and passes each call on to it unchanged, including path, flush and
 * close. Each builder method returns this wrapper instead of whatever the wrapped writer returns,
 * so chained calls keep going through the wrapper. No call here changes, filters or reorders what
 * reaches the wrapped writer.
 */
package app.json.writer

import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.json.JsonNumber
import json.JsonWriter
import java.io.IOException

class ForwardingJsonWriter(
    val wrappedWriter: JsonWriter
) : JsonWriter {

    val entries = LinkedHashMap<Any?, Any?>()

    /**
     * Names and values are passed straight through; checking that a name comes before each value
     * inside an object is left to the wrapped writer.
     */
    override fun name(name: String): JsonWriter {
        wrappedWriter.name(name)
        return this
    }

    override fun value(value: String): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Boolean): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Long): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Int): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Double): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: JsonNumber): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Upload): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    override val path: String
        get() = wrappedWriter.path

    override fun flush() {
        wrappedWriter.flush()
    }

    override fun nullValue(): JsonWriter {
        wrappedWriter.nullValue()
        return this
    }

    override fun beginObject(): JsonWriter {
        wrappedWriter.beginObject()
        return this
    }

    override fun endObject(): JsonWriter {
        wrappedWriter.endObject()
        return this
    }

    override fun beginArray(): JsonWriter {
        wrappedWriter.beginArray()
        return this
    }

    override fun endArray(): JsonWriter {
        wrappedWriter.endArray()
        return this
    }

    /**
     * An IOException thrown by the wrapped writer's close is not caught and reaches the caller.
     */
    @Throws(IOException::class)
    override fun close() {
        wrappedWriter.close()
    }
}
