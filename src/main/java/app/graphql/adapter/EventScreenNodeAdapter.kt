/*
 * Parses the node in two passes over one JSON object. A first loop picks out only __typename;
 * then, if the type condition holds, the reader is rewound and EventAdapter.readFixture reads the
 * whole object again into the fixture part. Writing emits __typename followed by the fixture's
 * fields in that same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.EventScreenNode
import app.betting.graphql.OnSimpleFixture
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

/**
 * Reads the event screen query's node (NodeEdgeAdapter2): onSimpleFixture, with its markets, is set
 * only when the typename satisfies the "SimpleFixture" type condition (as OptionalSimpleFixtureAdapter
 * does for the scoreboard's node).
 */
object EventScreenNodeAdapter : ResponseAdapter<EventScreenNode> {
    val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventScreenNode {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here, since the type check below needs
        // it.
        checkNotNull(typename) { "__typename was not found" }
        var onSimpleFixture: OnSimpleFixture? = null
        if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIds, null)) {
            // Without the rewind, readFixture would start after the keys the first loop already
            // consumed.
            reader.rewind()
            onSimpleFixture = EventAdapter.readFixture(reader, customScalarAdapters)
        }

        return EventScreenNode(
            __typename = typename,
            onSimpleFixture = onSimpleFixture
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventScreenNode) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fixture writes nothing more, so the object holds only __typename.
        value.onSimpleFixture?.let {
            EventAdapter.writeFixture(writer, customScalarAdapters, it)
        }
    }
}
