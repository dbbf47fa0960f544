/*
 * Turns one JSON object into a Fixture that holds its "__typename" and a couponFixtureFragment
 * parsed from the same object by CouponFixtureAdapter, and writes both back into one object. The
 * typename pass and the fragment pass read the same fields twice, with a rewind between them.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Fixture
import app.matchday.graphql.CouponFixtureAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object TypedFragmentAdapter : ResponseAdapter<Fixture> {
    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Fixture {
        var __typename: String? = null

        var _reader = reader

        while (true) {
            when (_reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromResponse(_reader, customScalarAdapters)
                else -> break
            }
        }

        _reader.rewind()
        // This call relies on the rewind above to start at the object's first field, and its
        // result is stored unchanged.
        val couponFixture = CouponFixtureAdapter.readCouponFixture(_reader, customScalarAdapters)

        return Fixture(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            couponFixtureFragment = couponFixture,
        )
    }

    override fun toResponse(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Fixture,
    ) {
        // Both writes go into the current object, so the fragment's fields sit beside __typename.
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
        CouponFixtureAdapter.toResponse(writer, customScalarAdapters, value.couponFixtureFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
