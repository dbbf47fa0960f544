/*
 * Decodes a FixtureMarketUpdates value whose only concrete branch is FixtureMatchClockUpdate. d
 * scans for __typename and, when possibleTypes matches, rewinds and builds
 * OnFixtureMatchClockUpdate from CacheMatchClockAdapter.fromReader. Any other typename yields a
 * value with that typename and a null branch. i writes __typename and then the fragment of a
 * non-null branch.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.FixtureMarketUpdates
import app.betting.graphql.OnFixtureMatchClockUpdate
import app.matchday.graphql.CacheMatchClockAdapter
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureMatchClockAdapter : a_2<FixtureMarketUpdates> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): FixtureMarketUpdates {
    var typename: String? = null
    var onFixtureMatchClockUpdate: OnFixtureMatchClockUpdate? = null

    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> typename = b_2.a.d(reader, customScalarAdapters)
      else -> break
    }

    // Without __typename no branch can be chosen, so the read fails with IllegalStateException
    // before any branch adapter runs.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // check for type 'FixtureMatchClockUpdate'
    if (possibleTypes("FixtureMatchClockUpdate").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      reader.rewind()
      // The branch wraps the fragment read from the rewound object, so the fragment adapter sees
      // the object's fields, not only __typename.
      onFixtureMatchClockUpdate = OnFixtureMatchClockUpdate(
        fixtureMatchClockFragment = CacheMatchClockAdapter.fromReader(reader, customScalarAdapters),
      )
    }

    return FixtureMarketUpdates(
      typename = typename,
      onFixtureMatchClockUpdate = onFixtureMatchClockUpdate,
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureMarketUpdates) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    // Only the inner fixtureMatchClockFragment is written; the OnFixtureMatchClockUpdate wrapper
    // adds no fields of its own.
    value.onFixtureMatchClockUpdate?.let { CacheMatchClockAdapter.write(writer, customScalarAdapters, it.fixtureMatchClockFragment) }
  }
}
