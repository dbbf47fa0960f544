/*
 * Converts a CouponFixture to and from a response object. It reads only __typename itself and
 * leaves the rest of the object to CouponFixtureAdapter, which sees the same fields after the
 * rewind.
 */
package app.graphql.adapter

import app.betting.graphql.CouponFixture
import app.matchday.graphql.CouponFixtureAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FragmentAdapter : a_2<CouponFixture> {

  override fun d(reader: d_2, customScalarAdapters: A_2):
      CouponFixture {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    // The fragment is read before the __typename fallback below is evaluated, so the delegate
    // always gets the rewound reader.
    val fixtureFragment =
        CouponFixtureAdapter.readCouponFixture(reader, customScalarAdapters)

    return CouponFixture(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        couponFixtureFragment = fixtureFragment
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: CouponFixture
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    // No p0 name comes before this call. This mirrors d, where the fragment is read from the same
    // object and not from a nested key.
    CouponFixtureAdapter.writeCouponFixture(writer, customScalarAdapters, value.fixtureFragment)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
