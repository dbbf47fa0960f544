/*
 * Reads the current JSON value as a non-null string after checking that both the reader and the
 * custom scalar adapters were passed non-null. readString holds the logic, and every other
 * @JvmStatic entry point forwards to it with the same four arguments, so they differ only in the
 * name a caller uses.
 */
package app.flow

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import kotlin.jvm.internal.Intrinsics

/**
 * The helper R8 outlined from the generated enum adapters: it checks the reader and the custom scalar
 * adapters (as their Kotlin null checks did) and reads the enum's raw string.
 */
object ReaderUtils {
    @JvmStatic
    fun readString(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String {
        // checkNotNullParameter throws when its argument is null and reports the name passed in
        // readerName (or adaptersName on the next line), so a null reader fails here before any
        // reading starts.
        Intrinsics.checkNotNullParameter(reader, readerName)
        Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
        // A JSON null returned by nextString is turned into a NullPointerException by the second
        // !!, so callers never get null back.
        return reader!!.nextString()!!
    }

    @JvmStatic
    fun r(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        readString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun readRawValue(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        readString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun readNonNullString(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        readString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun readStringValue(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        readString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun readRequiredString(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        readString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun nextString(reader: JsonReader?, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String =
        readString(reader, readerName, customScalarAdapters, adaptersName)
}

/** The same helper under its minified name. */
typealias I_2 = ReaderUtils
