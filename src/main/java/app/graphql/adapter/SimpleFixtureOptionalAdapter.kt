/*
 * Reads and writes Node3, a node whose fixture fragment is present only when __typename matches
 * SimpleFixture. d loops while selectName returns 0 and requires a typename. On a match it rewinds
 * and reads the fragment with FixtureAdapter2.fromJson. i writes __typename and then the fragment
 * when it is non-null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.Node3
import app.matchday.graphql.FixtureAdapter2
import app.matchday.graphql.SoldeDorFixtureFragment
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SimpleFixtureOptionalAdapter : a_2<Node3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): Node3 {
    var typename: String? = null
    var soldeDorFixtureFragment: SoldeDorFixtureFragment? = null

    // Repeated __typename entries overwrite one another, and the first other field ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = b_2.a.d(reader, customScalarAdapters)
    }

    // The typename decides whether the fragment is read, so its absence throws
    // IllegalStateException here instead of going through f_2.s0.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // check for type 'SimpleFixture'
    if (possibleTypes("SimpleFixture").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      soldeDorFixtureFragment = FixtureAdapter2.fromJson(reader, customScalarAdapters)
    }

    // For any typename outside SimpleFixture the result carries that typename with a null
    // soldeDorFixtureFragment.
    return Node3(typename = typename, soldeDorFixtureFragment = soldeDorFixtureFragment)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: Node3) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    value.soldeDorFixtureFragment?.let { FixtureAdapter2.toJson(writer, customScalarAdapters, it) }
  }
}
