/*
 * Converts a fixture participant between JSON and Participant3. fromJson assigns each key by its
 * index in RESPONSE_NAMES, reading id, fixtureId, name and participantType with the string scalar
 * adapter and homeParticipant with booleanAdapter, then builds the object. toJson writes the six
 * keys back in list order with the same adapters.
 */
package app.matchday.graphql

import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter.booleanAdapter
import app.graphql.adapter.stringAdapter
import app.graphql.adapter.stringScalarAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.CommonUtils

object ParticipantAdapter2: ResponseAdapter<Participant3> {

    private val RESPONSE_NAMES = listOf("__typename", "id", "fixtureId", "name", "participantType", "homeParticipant")

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. The loop ends at the
     * first index outside 0 to 5.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Participant3 {
        var typename: String? = null
        var id: String? = null
        var fixtureId: String? = null
        var name: String? = null
        var participantType: String? = null
        var homeParticipant: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                2 -> fixtureId = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                4 -> participantType = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                5 -> homeParticipant = booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required and is routed to CommonUtils.missingField when absent. The
        // id and the home flag may be null, so callers cannot rely on either being set.
        return Participant3(typename = typename ?: CommonUtils.missingField(reader, "__typename"), id = id, fixtureId = fixtureId, name = name, participantType = participantType, homeParticipant = homeParticipant)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Participant3) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fixtureId")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
        writer.name("name")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("participantType")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.participantType)
        // homeParticipant is written under its key even when the property is null.
        writer.name("homeParticipant")
        booleanAdapter.toJson(writer, customScalarAdapters, value.homeParticipant)
    }
}
