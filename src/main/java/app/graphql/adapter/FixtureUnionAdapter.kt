/*
 * Reads and writes Node4, a node whose only fixed field is __typename and whose fixture fields are
 * read only when that type is SimpleFixture. Method d must find __typename, and check throws
 * otherwise. Apollo's possibleTypes(...).evaluate then decides whether FixtureAdapter.readFixture
 * parses the same object after a rewind. For example, "SimpleFixture" leads to a fixture read, and
 * any other name leaves onSimpleFixture null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.Node4
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureUnionAdapter : a_2<Node4> {

    val fieldNames = listOf("__typename")
    override fun d(reader: d_2, customScalarAdapters: A_2): Node4 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        check(__typename != null) { "__typename was not found" }
        // Only read the fixture fields when the concrete type matches
        val onSimpleFixture = if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            FixtureAdapter.readFixture(reader, customScalarAdapters)
        } else null
        return Node4(
                __typename = __typename,
                onSimpleFixture = onSimpleFixture
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Node4) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        // Writing mirrors reading: a Node4 of another type has onSimpleFixture null, so only
        // __typename is emitted.
        if (value.onSimpleFixture != null)
            FixtureAdapter.writeFixture(writer, customScalarAdapters, value.onSimpleFixture)
    }
}
