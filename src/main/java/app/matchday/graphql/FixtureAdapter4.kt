/*
 * Parses and writes a Node whose fields depend on its runtime type. A first pass reads only
 * __typename. When that name can be a SimpleFixture, the reader is rewound so that FixtureAdapter5
 * reads the whole object again; otherwise onSimpleFixture stays null.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureAdapter4 : a_2<Node> {

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): Node {
        var typename: String? = null
        var alt: SimpleFixture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        typename ?: throw IllegalStateException("__typename was not found")
        // Read the SimpleFixture fields only when the typename matches that type
        if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first pass has already consumed the object, so without rewinding FixtureAdapter5
            // would start past its fields.
            reader.rewind()
            alt = FixtureAdapter5.readFixture(reader, customScalarAdapters)
        }
        return Node(typename, alt)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Node) {
        writer.p0("__typename"); b_2.a.i(writer, customScalarAdapters, value.typename)
        value.onSimpleFixture?.let { FixtureAdapter5.writeFixture(writer, customScalarAdapters, it) }
    }
}
