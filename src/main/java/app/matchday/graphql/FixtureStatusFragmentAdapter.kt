/*
 * Converts FixtureStatusFragment to and from JSON. fromJson stores each field in a nullable local
 * as the reader reports it, matching keys by their position in expectedKeys, and builds the
 * fragment once the loop ends. toJson writes the three names back in that same fixed order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.f_2
import app.flow.ReaderUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object FixtureStatusFragmentAdapter : ResponseAdapter<FixtureStatusFragment> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): FixtureStatusFragment {
        var typeName: String? = null
        var fixtureId: String? = null
        var fixtureStatus: FixtureStatus? = null

        while (true) {
            // selectName gives the index of the current key in expectedKeys, so the numbered
            // branches must stay in step with that list's order. Any other result ends the loop.
            when (reader.selectName(expectedKeys)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val statusValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching entry map to UNKNOWN__
                    fixtureStatus = FixtureStatus.entries.firstOrNull { it.rawValue == statusValue }
                        ?: FixtureStatus.UNKNOWN__
                }

                else -> break
            }
        }

        // A key that never appeared leaves its local null, and the f_2.s0 call with that key's
        // name is made in its place.
        return FixtureStatusFragment(
            __typename = typeName ?: f_2.s0(reader, "__typename"),
            fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
            fixtureStatus = fixtureStatus ?: f_2.s0(reader, "fixtureStatus")
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FixtureStatusFragment,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("fixtureId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)

        writer.name("fixtureStatus")
        // The enum's rawValue is written directly. A status read as UNKNOWN__ therefore writes
        // UNKNOWN__'s rawValue, not the string first received.
        writer.writeRawValue(value.fixtureStatus.rawValue)
    }

    val expectedKeys = listOf(
        "__typename",
        "fixtureId",
        "fixtureStatus",
    )
}
