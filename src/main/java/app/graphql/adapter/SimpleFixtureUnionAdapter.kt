/*
 * Decodes a node whose fixture fragment applies to only one concrete type. fromJson reads
 * __typename and requires it. Only when the type passes the SimpleFixture check does it rewind and
 * read the object with FixtureAdapter2. toJson writes __typename and, if a fragment is present,
 * the fragment's fields into the same object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Node2
import app.matchday.graphql.FixtureAdapter2
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import json.JsonReader2
import json.JsonWriter2

/**
 * The fragment is filled only when the SimpleFixture check passes; otherwise
 * soldeDorFixtureFragment is null.
 */
object SimpleFixtureUnionAdapter : ResponseAdapter<Node2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Node2 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type check below needs __typename, so a missing key ends in an IllegalStateException
        // carrying this message.
        checkNotNull(__typename) {
            "__typename was not found"
        }

        val simpleFixtureFragment_optional0 =
            if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                // The rewind is needed because the loop above already consumed the object's keys.
                reader.rewind()
                FixtureAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        return Node2(
            __typename = __typename,
            soldeDorFixtureFragment = simpleFixtureFragment_optional0
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Node2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When the fragment is null nothing more is written, so the JSON object holds only
        // __typename.
        value.soldeDorFixtureFragment?.let { FixtureAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
