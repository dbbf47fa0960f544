/*
 * Decodes a Node whose onSimpleFixture part is filled only when __typename satisfies the
 * SimpleFixture type condition. That part is read with FixtureAdapter3 after a rewind. Writing
 * mirrors this: __typename comes first, then the fragment's fields are added to the same object
 * when the fragment is present.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.Node
import app.betting.graphql.OnSimpleFixture2 as OnSimpleFixture
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object OptionalSimpleFixtureAdapter : ResponseAdapter<Node> {
    val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Node {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No type condition can be tested without __typename, so checkNotNull throws
        // IllegalStateException here.
        checkNotNull(typename) { "__typename was not found" }
        var onSimpleFixture: OnSimpleFixture? = null
        // The fragment is only read when the typename satisfies its type condition
        if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIds, null)) {
            // The typename scan has consumed part of the object. rewind returns the reader to its
            // start so that FixtureAdapter3 sees every field.
            reader.rewind()
            onSimpleFixture = FixtureAdapter3.read(reader, customScalarAdapters)
        }

        // For example, a typename outside SimpleFixture's possible types yields Node(typename,
        // onSimpleFixture = null).
        return Node(
            typename = typename,
            onSimpleFixture = onSimpleFixture
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.onSimpleFixture?.let {
            FixtureAdapter3.write(writer, customScalarAdapters, it)
        }
    }
}
