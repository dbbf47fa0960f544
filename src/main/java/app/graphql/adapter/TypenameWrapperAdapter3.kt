/*
 * Reads a Fixture4 in two passes over one object. The first pass takes only __typename, then the
 * reader is rewound so CouponFixtureAdapter can parse the whole object into the coupon fixture
 * fragment. toJson writes __typename and then the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.betting.graphql.Fixture4
import app.matchday.graphql.CouponFixtureAdapter
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object TypenameWrapperAdapter3 : ResponseAdapter<Fixture4> {
    val RESPONSE_NAMES =listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Fixture4 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val couponFixtureFragment = CouponFixtureAdapter.fromJson(reader, customScalarAdapters)

        // The typename fallback runs after the fragment read, so a missing __typename reaches
        // f_2.s0 only after CouponFixtureAdapter has finished.
        return Fixture4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            couponFixtureFragment = couponFixtureFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Fixture4) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CouponFixtureAdapter.toJson(writer, customScalarAdapters, value.couponFixtureFragment)
    }
}
