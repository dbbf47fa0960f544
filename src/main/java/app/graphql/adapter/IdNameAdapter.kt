/*
 * Reads and writes a Participant3 holding a required __typename and an optional id and name. It
 * uses the same fields and steps as CompetitorAdapter and differs only in the result type.
 */
package app.graphql.adapter

import app.betting.graphql.Participant3
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import com.bumptech.glide.f_2

object IdNameAdapter : Adapter<Participant3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Participant3 {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        // The when index follows RESPONSE_NAMES order, and the scan stops on any other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename is handed to f_2.s0; id and name stay null both when absent and
        // when explicitly null.
        return Participant3(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            id = id,
            name = name
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Participant3
    ) {
        // No object is opened here; the caller must have begun the enclosing object.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
