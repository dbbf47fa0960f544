/*
 * Converts a BettingErrorWrapper to and from a response object. d reads __typename, rewinds, and
 * lets BettingErrorAdapter.fromJson read the whole object again as the fragment. i writes
 * __typename and then calls BettingErrorAdapter.toJson.
 */
package app.graphql.adapter

import app.matchday.graphql.BettingErrorAdapter
import app.betting.graphql.BettingErrorWrapper
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FragmentWrapperAdapter3 : a_2<BettingErrorWrapper> {

  override fun d(reader: d_2, customScalarAdapters: A_2):
      BettingErrorWrapper {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    // The fragment is parsed before the __typename fallback in the constructor call below is
    // evaluated.
    val couponBettingErrorFragment = BettingErrorAdapter.fromJson(reader, customScalarAdapters)

    return BettingErrorWrapper(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        couponBettingErrorFragment = couponBettingErrorFragment
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: BettingErrorWrapper
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    // No p0 name comes before this call. This mirrors d, where the fragment comes from the same
    // object rather than from a nested key.
    BettingErrorAdapter.toJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
