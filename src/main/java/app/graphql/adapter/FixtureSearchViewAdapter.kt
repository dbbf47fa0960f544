/*
 * Maps a coupon view object to CouponView: a type name, a view id and an optional fixture search
 * body, which FixturesResponseAdapter handles. Fields are gathered by name in any order and
 * checked afterwards. Writing emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.CouponView
import app.betting.graphql.FixtureSearch
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter
import com.bumptech.glide.f_2

internal object FixtureSearchViewAdapter : ResponseAdapter<CouponView> {
  private val RESPONSE_NAMES = listOf("__typename", "viewId", "fixtureSearch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponView {
    var __typename: String? = null
    var viewId: String? = null
    var fixtureSearch: FixtureSearch? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> viewId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // fixtureSearch is wrapped in Adapters.Nullable, so a JSON null is accepted and kept as
        // null, unlike the two string fields.
        2 -> fixtureSearch = Adapters.Nullable(Adapters.obj(FixturesResponseAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename and viewId must both have been seen. Otherwise f_2.s0 is called with the reader
    // and the missing field's name, while fixtureSearch passes through as read.
    return CouponView(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      viewId = viewId ?: f_2.s0(reader, "viewId"),
      fixtureSearch = fixtureSearch
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponView) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("viewId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    writer.name("fixtureSearch")
    Adapters.Nullable(Adapters.obj(FixturesResponseAdapter, false)).toJson(writer, customScalarAdapters, value.fixtureSearch)
  }
}
