package j4

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Apollo's Adapter under its minified name (`d` = fromJson, `i` = toJson). It extends the real
 * [Adapter], so every project adapter is a real Apollo adapter.
 *
 * The restored adapters name the two operations in several ways (`fromJson`/`toJson`, `d`/`i`,
 * `fromResponse`/`toResponse`, `read`/`write`, `fromReader`); each adapter implements one reading and one
 * writing name, and every other name reaches it through the chain of defaults below.
 */
interface a_2<T> : Adapter<T> {
    fun d(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromResponse(reader, customScalarAdapters)

    fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromReader(reader, customScalarAdapters)

    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = d(reader, customScalarAdapters)

    fun i(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = toResponse(writer, customScalarAdapters, value)

    fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = toJson(writer, customScalarAdapters, value)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = i(writer, customScalarAdapters, value)

    /** fromJson as the list adapters' readers call it. */
    fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    /** fromJson / toJson as the list adapters' callers name them. */
    fun readList(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    fun writeList(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = toJson(writer, customScalarAdapters, value)

    /** fromJson as the fragment readers' callers name it. */
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    /** toJson as the list adapters' writers call it. */
    fun c(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = toJson(writer, customScalarAdapters, value)
}

typealias ResponseAdapter<T> = a_2<T>
typealias Adapter<T> = a_2<T>

/** Apollo's ObjectAdapter as the operations return it (`b()`/`adapter()`). */
typealias T_2<T> = a_2<T>

/** A real Apollo adapter seen through [a_2]. */
open class AdapterOf<T>(private val wrapped: Adapter<T>) : a_2<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        wrapped.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        wrapped.toJson(writer, customScalarAdapters, value)
}

/** Apollo's PresentAdapter: reads and writes the value of an Optional.Present (`b` writes any Optional that is present). */
class PresentAdapterOf<T>(private val wrapped: Adapter<T>) : a_2<com.apollographql.apollo.api.Optional.Present<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        com.apollographql.apollo.api.Optional.Present(wrapped.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.apollographql.apollo.api.Optional.Present<T>) =
        wrapped.toJson(writer, customScalarAdapters, value.value)

    @Suppress("UNCHECKED_CAST")
    fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.apollographql.apollo.api.Optional<*>) {
        toJson(writer, customScalarAdapters, value as com.apollographql.apollo.api.Optional.Present<T>)
    }
}
