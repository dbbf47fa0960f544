/*
 * Decodes a node whose extra fields depend on its GraphQL type. fromJson first scans for
 * __typename and tests it against the SimpleFixture type condition. Only on a match does it rewind
 * and let FixtureAdapter2 read the whole object into the fragment. toJson writes __typename and
 * then the fragment's fields, if there is a fragment, into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.SoldeDorNode
import app.matchday.graphql.FixtureAdapter2
import app.matchday.graphql.SoldeDorFixtureFragment
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object OptionalFixtureAdapter2 : ResponseAdapter<SoldeDorNode> {
    val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SoldeDorNode {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename makes checkNotNull throw IllegalStateException with this message,
        // because the type test cannot run without it.
        checkNotNull(typename) { "__typename was not found" }
        var soldeDorFixtureFragment: SoldeDorFixtureFragment? = null
        // The fragment is only read when the typename satisfies its type condition
        if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIds, null)) {
            // The scan has already moved past some fields. Rewinding lets FixtureAdapter2 read the
            // object from its first field.
            reader.rewind()
            soldeDorFixtureFragment = FixtureAdapter2.fromJson(reader, customScalarAdapters)
        }

        // For any other typename, soldeDorFixtureFragment stays null.
        return SoldeDorNode(typename, soldeDorFixtureFragment = soldeDorFixtureFragment)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SoldeDorNode) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // When the fragment is null, only __typename is written.
        value.soldeDorFixtureFragment?.let {
            FixtureAdapter2.toJson(writer, customScalarAdapters, it)
        }
    }
}
