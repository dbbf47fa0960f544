/*
 * Reads a market from one object in two passes: first __typename and id by name, then the coupon
 * market fragment through CouponMarketAdapter after rewinding the reader over the same fields.
 * Writing puts __typename and id into the object, then the fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.Market
import app.matchday.graphql.CouponMarketAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object IdentifiedAdapter2 : a_2<Market> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun d(reader: d_2, customScalarAdapters: A_2): Market {
    var __typename: String? = null
    var id: String? = null

    // The labelled break leaves the while loop, not just the when, once selectName returns
    // anything other than 0 or 1.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.a.d(reader, customScalarAdapters)
        else ->  break@loop
      }
    }

    // The fragment is read from the same object again
    reader.rewind()
    val couponMarketFragment = CouponMarketAdapter.fromReader(reader, customScalarAdapters)

    // These checks run after the fragment read, so if that read throws, its error comes before any
    // missing-field report.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }

    if (id == null) {
      f_2.s0(reader, "id")
    }

    return Market(
      __typename!!,
      id!!,
      couponMarketFragment
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Market
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters,
        value.typename)
    writer.p0("id")
    b_2.a.i(writer, customScalarAdapters, value.id)
    CouponMarketAdapter.RESPONSE_NAMES
    // The fragment's fields go into the same object right after id, with no separate name for the
    // fragment.
    CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
  }
}
