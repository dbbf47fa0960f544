/*
 * Reads and writes FixtureMarketUpdates2, which is a set of four optional update types selected by
 * the object's __typename. fromJson first reads only __typename. Then, for each update type in
 * turn, it asks possibleTypes(...).evaluate whether that type applies. On a match it rewinds the
 * reader and parses the whole object with that type's adapter. toJson writes __typename and then
 * writes the fields of every non-null update directly into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.FixtureMarketUpdates2
import app.betting.graphql.FixtureScoreUpdate
import app.betting.graphql.FixtureStatusUpdate
import app.betting.graphql.FixtureTagsUpdate
import app.betting.graphql.FixtureUpdatedUpdate
import app.matchday.graphql.FixtureScoreFragmentAdapter
import json.JsonReader
import json.JsonWriter

internal object FixtureUpdateUnionAdapter : Adapter<FixtureMarketUpdates2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixtureMarketUpdates2 {
        var onFixtureScoreUpdate: FixtureScoreUpdate? = null
        var onFixtureStatusUpdate: FixtureStatusUpdate? = null
        var onFixtureTagsUpdate: FixtureTagsUpdate? = null
        var onFixtureUpdatedUpdate: FixtureUpdatedUpdate? = null
        var __typename: String? = null

        // Only __typename is looked for at this stage. The matching fragment adapter reads the
        // remaining fields after a rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a type name none of the checks below can run, so reading fails here with
        // IllegalStateException.
        __typename ?: throw IllegalStateException("__typename was not found")

        // evaluate also receives falseVariables and deferredFragmentIdentifiers from
        // customScalarAdapters, so a match depends on those settings as well as on __typename.
        // Each of the four checks is independent, so any check that passes fills its field.
        if (possibleTypes("FixtureScoreUpdate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the matching fragment reads the object from its start
            reader.rewind()

            reader.rewind()
            // The score update is not read field by field here. It wraps the fragment returned by
            // FixtureScoreFragmentAdapter.readFixtureScore.
            onFixtureScoreUpdate = FixtureScoreUpdate(
                fixtureScoreFragment = FixtureScoreFragmentAdapter.readFixtureScore(
                    reader,
                    customScalarAdapters
                )
            )
        }

        if (possibleTypes("FixtureStatusUpdate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the matching fragment reads the object from its start
            reader.rewind()

            // Each update type has its own adapter entry point: read here, fromJson for tags, and
            // read for the updated-fixture holder.
            onFixtureStatusUpdate = FixtureStatusAdapter.read(reader, customScalarAdapters)
        }

        if (possibleTypes("FixtureTagsUpdate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the matching fragment reads the object from its start
            reader.rewind()

            onFixtureTagsUpdate = FixtureTagsAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("FixtureUpdatedUpdate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the matching fragment reads the object from its start
            reader.rewind()

            onFixtureUpdatedUpdate = FixtureHolderAdapter.read(reader, customScalarAdapters)
        }

        // Update fields whose check did not pass stay null. A caller can tell which update type
        // arrived by checking which field is non-null.
        return FixtureMarketUpdates2(
            __typename = __typename,
            onFixtureScoreUpdate = onFixtureScoreUpdate,
            onFixtureStatusUpdate = onFixtureStatusUpdate,
            onFixtureTagsUpdate = onFixtureTagsUpdate,
            onFixtureUpdatedUpdate = onFixtureUpdatedUpdate
        )
    }

    /**
     * Output depends only on which update fields are non-null, not on __typename. If more than one
     * field is set, their fields are all written into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FixtureMarketUpdates2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No field name is written before the fragment, so its fields sit beside __typename rather
        // than under a nested key.
        if (value.onFixtureScoreUpdate != null) {
            // The fragment is exploded
            val thisObject = value.onFixtureScoreUpdate.fixtureScoreFragment
            FixtureScoreFragmentAdapter.writeFixtureScore(writer, customScalarAdapters, thisObject)
        }

        if (value.onFixtureStatusUpdate != null) {
            // The fragment is exploded
            val thisObject = value.onFixtureStatusUpdate
            FixtureStatusAdapter.write(writer, customScalarAdapters, thisObject)
        }

        if (value.onFixtureTagsUpdate != null) {
            // The fragment is exploded
            val thisObject = value.onFixtureTagsUpdate
            FixtureTagsAdapter.write(writer, customScalarAdapters, thisObject)
        }

        if (value.onFixtureUpdatedUpdate != null) {
            // The fragment is exploded
            val thisObject = value.onFixtureUpdatedUpdate
            FixtureHolderAdapter.write(writer, customScalarAdapters, thisObject)
        }
    }
}
