/*
 * Reads and writes a Fixture2. d picks out __typename, then rewinds so CouponFixtureAdapter can
 * read the fragment's fields from the same object. i writes __typename first, then has
 * CouponFixtureAdapter write the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.matchday.graphql.CouponFixtureAdapter
import app.betting.graphql.Fixture2

object FragmentWrapperAdapter : j4.a_2<Fixture2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): Fixture2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // The rewind above is needed because the name loop has consumed the object. Without it, the
    // fragment reader would start at the end of the object.
    val couponFixtureFragment = CouponFixtureAdapter.readCouponFixture(reader, customScalarAdapters)

    return Fixture2(
      __typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
      couponFixtureFragment = couponFixtureFragment
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: Fixture2) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    CouponFixtureAdapter.writeCouponFixture(writer, customScalarAdapters, value.couponFixtureFragment)
  }
}
