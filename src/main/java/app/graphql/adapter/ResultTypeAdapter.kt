/*
 * Builds a FixtureEdge2 by reading one JSON object twice: first for its "__typename", then in full
 * by EdgeAdapter2, whose result becomes fixtureConnectionFragment. Writing emits the typename and
 * then lets EdgeAdapter2 write its fields into the same object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.FixtureEdge2
import app.matchday.graphql.EdgeAdapter2
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object ResultTypeAdapter : ResponseAdapter<FixtureEdge2> {
    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): FixtureEdge2 {
        var __typename: String? = null

        var _reader = reader

        while (true) {
            when (_reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromResponse(_reader, customScalarAdapters)
                else -> break
            }
        }

        // The reader is rewound after the typename loop so that EdgeAdapter2 reads this object's
        // fields from the start, not from where the loop stopped.
        _reader.rewind()
        val result1 = EdgeAdapter2.fromResponse(_reader, customScalarAdapters)

        return FixtureEdge2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            fixtureConnectionFragment = result1,
        )
    }

    override fun toResponse(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FixtureEdge2,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
        EdgeAdapter2.toResponse(writer, customScalarAdapters, value.fixtureConnectionFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
