/*
 * Converts a SoldeDorFixtureNode whose fragment is present only for some types. d reads __typename
 * and tests it against the SimpleFixture type condition. Only on a match does it rewind and let
 * FixtureAdapter2 parse the fragment. i writes __typename and appends the fragment only when it is
 * non-null.
 */
package app.graphql.adapter

import app.betting.graphql.SoldeDorFixtureNode
import app.matchday.graphql.FixtureAdapter2
import app.matchday.graphql.SoldeDorFixtureFragment
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SimpleFixtureHolderAdapter : a_2<SoldeDorFixtureNode> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): SoldeDorFixtureNode {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here through checkNotNull, before any fragment work, since
        // the type test needs it.
        checkNotNull(typename) { "__typename was not found" }
        var asSoldeDorFixture: SoldeDorFixtureFragment? = null
        // The fragment is read only when the SimpleFixture type condition holds
        if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            // For example, __typename "SimpleFixture" passes and the fragment is read. Any other
            // typename leaves the fragment null, and i then writes __typename alone.
            asSoldeDorFixture = FixtureAdapter2.fromJson(reader, customScalarAdapters)
        }
        return SoldeDorFixtureNode(
            typename = typename,
            soldeDorFixtureFragment = asSoldeDorFixture,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: SoldeDorFixtureNode,
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        if (value.soldeDorFixtureFragment != null) {
            FixtureAdapter2.toJson(writer, customScalarAdapters, value.soldeDorFixtureFragment)
        }
    }
}
