/*
 * Maps a cashout error object between JSON and CouponError. fromJson reads __typename, the error
 * type as a raw string matched against CashoutErrorType entries, and an optional list of string
 * arguments. toJson writes them back in that order, with the type written as its enum rawValue.
 */
package app.graphql.adapter

import app.betting.graphql.CouponError
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CashoutErrorType
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object CashoutErrorAdapter : ResponseAdapter<CouponError> {
    val fieldNames = listOf("__typename", "type", "arguments")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponError {
        var __typename: String? = null
        var type: CashoutErrorType? = null
        var arguments: List<String?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The type is read as a plain string and compared with each entry's rawValue,
                    // not with the Kotlin enum name.
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unknown raw values map to UNKNOWN__
                    type = CashoutErrorType.entries.find { it.rawValue == rawValue } ?: CashoutErrorType.UNKNOWN__
                }
                // Both the list and its elements may be null. An absent or null arguments field
                // leaves arguments null.
                2 -> arguments = Adapters.nullable(Adapters.list(Adapters.scalarStringAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename and type are required, so arguments is passed through even when it is
        // null. For example, {"__typename":"X","type":"T"} with no arguments key gives arguments =
        // null.
        return CouponError(
            typename = __typename ?: missingField2(reader, "__typename"),
            type = type ?: missingField2(reader, "type"),
            arguments = arguments
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponError) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("type")
        // A type that was read as UNKNOWN__ is written with UNKNOWN__'s own raw value, not with
        // the string that was received.
        writer.value(value.type.rawValue)
        writer.name("arguments")
        Adapters.nullable(Adapters.list(Adapters.scalarStringAdapter)).toJson(writer, customScalarAdapters, value.arguments)
    }
}
