/*
 * Converts a FixtureTagsUpdate holding a required fixtureTags list whose items FixtureTagAdapter
 * handles. The adapter is the companion object of an abstract class, so the class name itself
 * serves as the adapter.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureTagsUpdate
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import cyvatra.adapter.FixtureTagAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class FixtureTagsAdapter {
    companion object : a_2<FixtureTagsUpdate> {
        val RESPONSE_NAMES: List<String> = listOf(
            "fixtureTags",
        )

        override fun d(
            reader: d_2,
            customScalarAdapters: A_2,
        ): FixtureTagsUpdate {
            var fixtureTags: List<FixtureTag>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fixtureTags = b_2.a(FixtureTagAdapter).a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only a missing key ends up at f_2.s0. An empty list is not null, so it is kept as an
            // update with no tags.
            return FixtureTagsUpdate(
                fixtureTags = fixtureTags ?: f_2.s0(reader, "fixtureTags"),
            )
        }

        override fun i(
            writer: e_2,
            customScalarAdapters: A_2,
            value: FixtureTagsUpdate,
        ) {
            writer.p0("fixtureTags")
            // The write goes through the same FixtureTagAdapter list chain that d reads
            // with.
            b_2.a(FixtureTagAdapter).c(
                writer,
                customScalarAdapters,
                value.fixtureTags,
            )
        }
    }
}
