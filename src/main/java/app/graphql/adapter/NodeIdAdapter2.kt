/*
 * Reads and writes CouponMarket, which holds __typename, id and a fragment parsed from the same
 * object. d reads the two named fields, rewinds, and lets CouponMarketAdapter read the whole
 * object before the required fields are checked. i writes both fields and then the fragment's
 * fields into the same object.
 */
package app.graphql.adapter

import app.matchday.graphql.CouponMarketAdapter
import app.betting.graphql.CouponMarket
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object NodeIdAdapter2 : a_2<CouponMarket> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun d(reader: d_2, customScalarAdapters: A_2): CouponMarket {
    var typename: String? = null
    var id: String? = null

    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> typename = b_2.a.d(reader, customScalarAdapters)
      1 -> id = b_2.a.d(reader, customScalarAdapters)
      else -> break
    }
    // The rewind lets the fragment adapter start from the first field of this object after the
    // loop has consumed part of it.
    reader.rewind()
    val couponMarketFragment = CouponMarketAdapter.fromReader(reader, customScalarAdapters)

    // Both __typename and id are required, and each missing one is passed by name to f_2.s0.
    if (typename == null) f_2.s0(reader, "__typename")
    if (id == null) f_2.s0(reader, CouponMarket::id.name)

    return CouponMarket(typename, id, couponMarketFragment)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: CouponMarket) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    writer.p0(CouponMarket::id.name)
    b_2.a.i(writer, customScalarAdapters, value.id)

    CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
  }

}
