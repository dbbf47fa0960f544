/*
 * Converts a FixtureUpdatedUpdate whose only field is a required fixture. The adapter is the
 * companion object of an abstract class, so callers use FixtureHolderAdapter itself as the adapter
 * value. Both directions hand the fixture to b_2.c(FixtureTagsStatusAdapter, false), and the two
 * calls must stay identical.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureUpdatedUpdate
import app.betting.graphql.FixtureWithTags
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class FixtureHolderAdapter {
    companion object : a_2<FixtureUpdatedUpdate> {
        val RESPONSE_NAMES: List<String> = listOf(
            "fixture",
        )

        override fun fromJson(
            reader: d_2,
            customScalarAdapters: A_2,
        ): FixtureUpdatedUpdate {
            var fixture: FixtureWithTags? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fixture = b_2.c(
                        FixtureTagsStatusAdapter,
                        false,
                    ).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With no fixture key in the input, fixture stays null and the key "fixture" goes to
            // f_2.s0 in its place.
            return FixtureUpdatedUpdate(
                fixture = fixture ?: f_2.s0(reader, "fixture"),
            )
        }

        override fun toJson(
            writer: e_2,
            customScalarAdapters: A_2,
            value: FixtureUpdatedUpdate,
        ) {
            writer.p0("fixture")
            b_2.c(
                FixtureTagsStatusAdapter,
                false,
            ).i(writer, customScalarAdapters, value.fixture)
        }
    }
}
