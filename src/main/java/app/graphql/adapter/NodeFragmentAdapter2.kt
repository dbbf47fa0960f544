/*
 * Converts a Market6 to and from a response object. Only __typename is read here, and after the
 * rewind MarketAdapter3.readMarket reads the object again as the market fragment. Writing emits
 * __typename and passes the rest to writeMarket.
 */
package app.graphql.adapter

import app.betting.graphql.Market6
import app.matchday.graphql.MarketAdapter3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object NodeFragmentAdapter2 : a_2<Market6> {

  override fun d(reader: d_2, customScalarAdapters: A_2): Market6 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    val marketFragment = MarketAdapter3.readMarket(reader, customScalarAdapters)

    return Market6(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        marketFragment = marketFragment
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2,
      value: Market6) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    // No p0 name comes before this call. This mirrors d, where the fragment is read from the same
    // object instead of from a nested key.
    MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
