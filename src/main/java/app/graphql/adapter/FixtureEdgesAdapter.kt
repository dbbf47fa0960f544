/*
 * Maps a fixtures connection holding only a __typename and a list of edges between JSON and
 * Fixtures; FixturesResponseAdapter uses it for its fixtures key. Reading and writing use the same
 * nested adapter chain, so both sides handle nulls alike.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Fixtures
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Fixtures connection. Each element of edges (an Edge, or null) goes through
 * NodeEdgeAdapter2.
 */
object FixtureEdgesAdapter : ResponseAdapter<Fixtures> {
    val RESPONSE_NAMES = listOf("__typename", "edges")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Fixtures {
        var __typename: String? = null
        var edges: List<app.betting.graphql.Edge?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable lets edges itself be JSON null, and the inner one lets single
                // entries be null; for [{...}, null] the list keeps both entries in order.
                1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeEdgeAdapter2, false)))).fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break@loop
            }
        }

        // edges stays null when its key is absent, unlike __typename.
        return Fixtures(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Fixtures) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("edges")
        // The "edges" key is always written, even when edges is null; the nullable wrapper handles
        // the null value.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeEdgeAdapter2, false)))).toJson(
            writer,
            customScalarAdapters,
            value.edges
        )
    }
}
