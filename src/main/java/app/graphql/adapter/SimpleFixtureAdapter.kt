/*
 * Reads and writes a node whose __typename chooses whether a fixture fragment is present. d reads
 * __typename, and only for a "SimpleFixture" type does it rewind and have FixtureAdapter2 read the
 * fragment from the same object. i writes __typename, then the fragment if one is held.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

import app.matchday.graphql.FixtureAdapter2
import app.matchday.graphql.SoldeDorFixtureFragment
import app.betting.graphql.SoldeDorFixtureNode2

object SimpleFixtureAdapter : j4.a_2<SoldeDorFixtureNode2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): SoldeDorFixtureNode2 {
    var typename: String? = null
    var soldeDorFixtureFragment: SoldeDorFixtureFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Kotlin's check throws IllegalStateException when the object has no "__typename". This means
    // a node is never built without one.
    check(typename != null) {
      "__typename was not found"
    }

    // The fragment is read only when typename matches "SimpleFixture". Otherwise
    // soldeDorFixtureFragment stays null and nothing is written for it.
    if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The name loop has already consumed the object, so it must be rewound for FixtureAdapter2
      // to see the fragment's fields.
      reader.rewind()
      soldeDorFixtureFragment = FixtureAdapter2.fromJson(reader, customScalarAdapters)
    }

    // For example, a typename of "OtherFixture" gives a result that holds only that typename.
    return SoldeDorFixtureNode2(
      __typename = typename,
      soldeDorFixtureFragment = soldeDorFixtureFragment
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: SoldeDorFixtureNode2) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    if (value.soldeDorFixtureFragment != null) {
      FixtureAdapter2.toJson(writer, customScalarAdapters, value.soldeDorFixtureFragment)
    }
  }
}
