/*
 * Converts a SupportedBets value to and from JSON. fromJson collects the type name and the list of
 * bet groups from the current object's fields, and toJson writes the same two fields back in that
 * order. Each entry of the list is read and written through BetGroupAdapter.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.SupportedBets
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

object BetGroupsAdapter : ResponseAdapter<SupportedBets> {
    /**
     * A name's position in this list is the case number it is matched by in fromJson, so the order
     * must stay in step with the when branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "betGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedBets {
        var typeName: String? = null
        var betGroups: List<app.betting.graphql.BetGroup>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> betGroups = Adapters.ListAdapter(Adapters.ObjectAdapter(BetGroupAdapter, false))
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Both fields are required. If either field never appeared, f_2.s0 is called with the
        // reader and that field's JSON name.
        return SupportedBets(
            typeName = typeName ?: f_2.s0(reader, "__typename"),
            betGroups = betGroups ?: f_2.s0(reader, "betGroups")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SupportedBets,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("betGroups")
        Adapters.ListAdapter(Adapters.ObjectAdapter(BetGroupAdapter, false))
            .toJson(writer, customScalarAdapters, value.betGroups)
    }

}
