/*
 * Converts a fixture-updates response between JSON and FixtureUpdatesData. fromJson reads field
 * names, decodes the single fixtureUpdates object through FixtureUpdateAdapter wrapped by
 * obj(true), and requires that field to be present. toJson writes the same field name and passes
 * the value to that adapter.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureUpdates
import app.betting.graphql.FixtureUpdatesData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object FixtureUpdatesAdapter : Adapter<FixtureUpdatesData> {
    private val FIELD_NAMES = listOf("fixtureUpdates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixtureUpdatesData {
        var fixtureUpdates: FixtureUpdates? = null

        // Index 0 decodes the field, and a repeated field keeps its last value. Any other
        // selectName result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> fixtureUpdates = FixtureUpdateAdapter.obj(
                    true
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If execution continues past this call, the !! below throws a NullPointerException.
        if (fixtureUpdates == null) {
            com.bumptech.glide.f_2.s0(
                reader,
                "fixtureUpdates"
            )
        }
        return FixtureUpdatesData(fixtureUpdates!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FixtureUpdatesData) {
        writer.name("fixtureUpdates")
        FixtureUpdateAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.fixtureUpdates
        )
    }
}
