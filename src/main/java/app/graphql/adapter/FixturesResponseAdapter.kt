/*
 * Maps a fixture search result, made of a __typename and a fixtures connection, between JSON and
 * FixtureSearch, and delegates the connection to FixtureEdgesAdapter.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.FixtureSearch
import app.betting.graphql.Fixtures
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object FixturesResponseAdapter : ResponseAdapter<FixtureSearch> {
    val RESPONSE_NAMES = listOf("__typename", "fixtures")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FixtureSearch {
        var __typename: String? = null
        var fixtures: Fixtures? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike most object fields in these adapters, fixtures is read without a nullable
                // wrapper.
                1 -> fixtures = Adapters.obj(FixtureEdgesAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required: an absent key is taken from f_2.s0 with that key's name,
        // "__typename" or "fixtures".
        return FixtureSearch(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            fixtures = fixtures ?: f_2.s0(reader, "fixtures")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FixtureSearch) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("fixtures")
        // toJson writes the keys in RESPONSE_NAMES order, with fixtures last.
        Adapters.obj(FixtureEdgesAdapter, false).toJson(writer, customScalarAdapters, value.fixtures)
    }
}
