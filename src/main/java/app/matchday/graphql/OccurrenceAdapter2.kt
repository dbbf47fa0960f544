/*
 * Converts the Specifier2 record, used here under the alias Specifier, to and from JSON. fromJson
 * reads up to nine keys by their index in RESPONSE_NAMES. It uses Double and Int adapters for
 * numbers, and LifetimeAdapter and OccurrenceTypeAdapter for the two enum-typed keys. It checks
 * three required strings before building the result. toJson writes all nine keys in the same
 * order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import com.pritebex.ballysports.datastore.cyvatra.type.OccurrenceType
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2
import cyvatra.adapter.LifetimeAdapter
import cyvatra.adapter.OccurrenceTypeAdapter
import app.matchday.graphql.Specifier2 as Specifier

object OccurrenceAdapter2 : ResponseAdapter<Specifier> {
    /**
     * Index order matters because selectName's result picks the when branch, so line is 3 and
     * occurrenceNumber is 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "description", "line", "raceToValue", "lifetime", "occurrenceType", "occurrenceNumberInLifetime", "occurrenceNumber")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Specifier {
        var __typename: String? = null
        var id: String? = null
        var description: String? = null
        var line: Double? = null
        var raceToValue: Int? = null
        var lifetime: Lifetime? = null
        var occurrenceType: OccurrenceType? = null
        var occurrenceNumberInLifetime: Int? = null
        var occurrenceNumber: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // description uses the non-null string adapter, unlike the nullable texts in the
                // other adapters, and is checked for presence below.
                2 -> description = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // line is the only Double field; raceToValue and both occurrence counters are
                // nullable Ints.
                3 -> line = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> raceToValue = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the inline rawValue lookup in MarketSelectionFieldsAdapter, these enums
                // are decoded by their own adapters wrapped in nullable, so a JSON null gives a
                // null field.
                5 -> lifetime = Adapters.nullable(LifetimeAdapter).fromJson(reader, customScalarAdapters)
                6 -> occurrenceType = Adapters.nullable(OccurrenceTypeAdapter).fromJson(reader, customScalarAdapters)
                7 -> occurrenceNumberInLifetime = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> occurrenceNumber = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Only __typename, id and description are checked; the six numeric and enum
                    // fields may be absent and stay null.
                    if (__typename == null) f_2.s0(reader, "__typename")
                    if (id == null) f_2.s0(reader, "id")
                    if (description == null) f_2.s0(reader, "description")
                    return Specifier(__typename, id, description, line, raceToValue, lifetime, occurrenceType, occurrenceNumberInLifetime, occurrenceNumber)
                }
            }
        }
    }

    /**
     * Writes every key even when its value is null. For example, a Specifier with line = null
     * still emits the line name, and the null is passed to the nullable Double adapter.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Specifier) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("line")
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.line)
        writer.name("raceToValue")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.raceToValue)
        writer.name("lifetime")
        Adapters.nullable(LifetimeAdapter).toJson(writer, customScalarAdapters, value.lifetime)
        writer.name("occurrenceType")
        Adapters.nullable(OccurrenceTypeAdapter).toJson(writer, customScalarAdapters, value.occurrenceType)
        writer.name("occurrenceNumberInLifetime")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.occurrenceNumberInLifetime)
        writer.name("occurrenceNumber")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.occurrenceNumber)
    }
}
