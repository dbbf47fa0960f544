/*
 * Converts a CouponBetRef object between a response reader and writer. d gathers __typename and
 * betRef by name, then rewinds the reader so BetAdapter can read the fragment's fields from the
 * same object. i mirrors this: it writes the two named fields, then lets BetAdapter write the
 * fragment's fields into the same object.
 */
package app.graphql.adapter

import app.matchday.graphql.BetAdapter
import app.betting.graphql.CouponBetRef

object BetRefAdapter2 : j4.a_2<CouponBetRef> {
  /**
   * The list order sets the indexes that selectName returns: 0 is __typename and 1 is betRef, and
   * any other result ends the loop.
   */
  val RESPONSE_NAMES = listOf("__typename", "betRef")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): CouponBetRef {
    var __typename: String? = null
    var betRef: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
        1 -> betRef = j4.b_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // This must come after the rewind, because the name loop has already moved the reader past the
    // fields the fragment needs.
    val couponBetFragment = BetAdapter.read(reader, customScalarAdapters)

    return CouponBetRef(
      __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
      betRef = betRef,
      couponBetFragment = couponBetFragment
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: CouponBetRef) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("betRef")
    j4.b_2.e.i(writer, customScalarAdapters, value.betRef)
    BetAdapter.write(writer, customScalarAdapters, value.couponBetFragment)
  }
}
