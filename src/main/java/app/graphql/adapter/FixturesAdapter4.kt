/*
 * Converts a FixtureSearch4 to and from JSON holding "__typename" and a nested "fixtures" object,
 * which FixturesAdapter8 reads and writes. Parsing loops over recognised field names into nullable
 * locals and then builds the value. Serialising writes the two fields in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.FixtureSearch4
import app.betting.graphql.Fixtures8
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

public object FixturesAdapter4 : ResponseAdapter<FixtureSearch4> {
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FixtureSearch4 {
        var __typename: String? = null
        var fixtures: Fixtures8? = null

        // The loop ends at the first selectName result that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)

                1 ->
                    fixtures =
                        Adapters
                            .adapter(FixturesAdapter8, false)
                            .fromResponse(reader, customScalarAdapters)

                else -> break
            }
        }

        // If the input has no fixtures key, fixtures stays null and its value comes from
        // f_2.s0(reader, "fixtures").
        return FixtureSearch4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            fixtures = fixtures ?: f_2.s0(reader, "fixtures"),
        )
    }

    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FixtureSearch4) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

        writer.name("fixtures")
        Adapters
            .adapter(FixturesAdapter8, false)
            .toResponse(writer, customScalarAdapters, value.fixtures)
    }

    /**
     * The when branches rely on this index order: "__typename" is 0 and "fixtures" is 1.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "fixtures")
}
