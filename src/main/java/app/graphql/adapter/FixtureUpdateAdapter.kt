/*
 * Parses a fixture update whose concrete kind is given by __typename. A first pass reads only
 * __typename. Then each of five type conditions is tested on its own, and every match rewinds the
 * reader and parses the object again with that kind's fragment adapter. The matching fragment is
 * wrapped in its own holder, and any kind that does not match stays null. Writing emits
 * __typename, then each non-null fragment, in the same order as reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

import app.betting.graphql.FixtureScoreUpdate2
import app.betting.graphql.FixtureStatusUpdate2
import app.betting.graphql.FixtureTagsEvent
import app.betting.graphql.FixtureUpdatedEvent
import app.betting.graphql.FixtureUpdates
import app.betting.graphql.OnFixtureMatchClockUpdate2
import app.matchday.graphql.FixtureFragmentAdapter
import app.matchday.graphql.FixtureMatchClockAdapter
import app.matchday.graphql.FixtureRefAdapter
import app.matchday.graphql.FixtureScoreFragmentAdapter
import app.matchday.graphql.FixtureStatusFragmentAdapter

object FixtureUpdateAdapter : j4.a_2<FixtureUpdates> {
    override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): FixtureUpdates {
        var __typename: String? = null

        // Only __typename is selected here; the fragment adapters read the remaining fields after
        // a rewind.
        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // check throws IllegalStateException when the object has no __typename, because every type
        // test below depends on it.
        check(__typename != null) {
            "__typename was not found"
        }

        // The false variables and deferred fragment identifiers from the scalar adapters are
        // handed to every evaluate call, together with the typename.
        val type = customScalarAdapters.falseVariables
        val names = customScalarAdapters.deferredFragmentIdentifiers

        var result0: FixtureStatusUpdate2? = null
        // The five tests are independent ifs, not an else chain, so more than one result may be
        // filled if several conditions evaluate true.
        if (possibleTypes("FixtureStatusUpdate").evaluate(type, __typename, names, null)) {
            // The reader is rewound before the fragment parse so the fragment adapter starts from
            // the object's beginning; each later block repeats this because an earlier parse has
            // already consumed fields.
            reader.rewind()
            reader.rewind()
            result0 = FixtureStatusUpdate2(FixtureStatusFragmentAdapter.parse(reader, customScalarAdapters))
        }

        var result1: FixtureTagsEvent? = null
        if (possibleTypes("FixtureTagsUpdate").evaluate(type, __typename, names, null)) {
            reader.rewind()
            reader.rewind()
            result1 = FixtureTagsEvent(FixtureFragmentAdapter.parse(reader, customScalarAdapters))
        }

        var result2: FixtureUpdatedEvent? = null
        if (possibleTypes("FixtureUpdatedUpdate").evaluate(type, __typename, names, null)) {
            reader.rewind()
            reader.rewind()
            result2 = FixtureUpdatedEvent(FixtureRefAdapter.read(reader, customScalarAdapters))
        }

        var result3: FixtureScoreUpdate2? = null
        if (possibleTypes("FixtureScoreUpdate").evaluate(type, __typename, names, null)) {
            reader.rewind()
            reader.rewind()
            result3 = FixtureScoreUpdate2(FixtureScoreFragmentAdapter.readFixtureScore(reader, customScalarAdapters))
        }

        var result4: OnFixtureMatchClockUpdate2? = null
        if (possibleTypes("FixtureMatchClockUpdate").evaluate(type, __typename, names, null)) {
            reader.rewind()
            reader.rewind()
            result4 = OnFixtureMatchClockUpdate2(FixtureMatchClockAdapter.fromReader(reader, customScalarAdapters))
        }

        return FixtureUpdates(
            __typename = __typename,
            onFixtureStatusUpdate = result0,
            onFixtureTagsUpdate = result1,
            onFixtureUpdatedUpdate = result2,
            onFixtureScoreUpdate = result3,
            onFixtureMatchClockUpdate = result4,
        )
    }

    override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: FixtureUpdates) {
        writer.p0("__typename")
        j4.b_2.a.i(writer, customScalarAdapters, value.__typename)

        // Fragments are written only when present, after __typename and in the same order used for
        // reading.
        if (value.onFixtureStatusUpdate != null) {
            FixtureStatusFragmentAdapter.write(writer, customScalarAdapters, value.onFixtureStatusUpdate.fixtureStatusFragment)
        }
        if (value.onFixtureTagsUpdate != null) {
            FixtureFragmentAdapter.write(writer, customScalarAdapters, value.onFixtureTagsUpdate.fixtureTagsFragment)
        }
        if (value.onFixtureUpdatedUpdate != null) {
            FixtureRefAdapter.write(writer, customScalarAdapters, value.onFixtureUpdatedUpdate.fixtureUpdatedFragment)
        }
        if (value.onFixtureScoreUpdate != null) {
            FixtureScoreFragmentAdapter.writeFixtureScore(writer, customScalarAdapters, value.onFixtureScoreUpdate.fixtureScoreFragment)
        }
        if (value.onFixtureMatchClockUpdate != null) {
            FixtureMatchClockAdapter.write(writer, customScalarAdapters, value.onFixtureMatchClockUpdate.fixtureMatchClockFragment)
        }
    }

    val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
