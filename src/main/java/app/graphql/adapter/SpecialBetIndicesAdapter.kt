/*
 * Converts a SpecialBetGroup to and from an object with "__typename", an integer list "betIndices"
 * and a "type" enum string. Reading matches that string against each SpecialType's rawValue and
 * stores the result as kind. Writing puts kind's rawValue back under the "type" key.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.SpecialBetGroup
import com.pritebex.ballysports.datastore.cyvatra.type.SpecialType
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.flow.ReaderUtils

public object SpecialBetIndicesAdapter : ResponseAdapter<SpecialBetGroup> {
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SpecialBetGroup {
        var __typename: String? = null
        var betIndices: List<Int>? = null
        var type: SpecialType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)

                1 ->
                    betIndices = Adapters.list(Adapters.IntAdapter).fromResponse(reader, customScalarAdapters)

                // The type string is read through ReaderUtils.readString, not through an Adapters
                // entry, and is then mapped to an enum value.
                2 -> {
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unrecognised raw values fall back to UNKNOWN__
                    type = SpecialType.entries.firstOrNull { it.rawValue == rawValue } ?: SpecialType.UNKNOWN__
                }

                else -> break
            }
        }
        // type is set whenever the "type" key is read, even for an unrecognised value, so its
        // fallback applies only when the key is missing.
        return SpecialBetGroup(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            betIndices = betIndices ?: f_2.s0(reader, "betIndices"),
            kind = type ?: f_2.s0(reader, "type")
        )
    }

    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SpecialBetGroup) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

        writer.name("betIndices")
        Adapters.list(Adapters.IntAdapter).toResponse(writer, customScalarAdapters, value.betIndices)

        writer.name("type")
        // An input string that matched no rawValue was stored as UNKNOWN__, so it is written back
        // as UNKNOWN__'s rawValue and the original string is lost.
        writer.value(value.kind.rawValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "betIndices", "type")
}
