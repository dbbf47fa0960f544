/*
 * Reads and writes a participant JSON object as Participant2 in a single pass with no fragment.
 * fromJson maps the JSON fields id and name onto participantId and participantName. FixtureAdapter
 * passes this adapter to Adapters.obj for each element of its participants list.
 */
package app.graphql.adapter

import app.betting.graphql.Participant2
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import com.bumptech.glide.f_2

object ParticipantAdapter : Adapter<Participant2> {

    /**
     * Four names indexed 0 to 3 to match the when branches below; the trailing comma and blank
     * line add no entry.
     */
    val RESPONSE_NAMES =
        listOf("__typename",
            "id",
            "name",
            "homeParticipant",

        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Participant2 {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        // A nullable Boolean, so an absent homeParticipant and an explicit JSON null both end as
        // null, distinct from false.
        var homeParticipant: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> homeParticipant = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required and goes to f_2.s0 when absent; id, name and homeParticipant
        // pass through as null.
        return Participant2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            participantId = id,
            participantName = name,
            homeParticipant = homeParticipant
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Participant2
    ) {
        // The names are written into an object the caller has already begun; no beginObject or
        // endObject is written here.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("homeParticipant")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeParticipant)
    }
}
