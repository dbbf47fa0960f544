/*
 * Reads and writes MarketDataImpl. On reading, d first scans the object for "__typename" and then
 * calls rewind() on the reader. After that, MarketAdapter3.readMarket reads the market fragment
 * from the same reader, and both values fill the result.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketDataAdapter : a_2<MarketDataImpl> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): MarketDataImpl {
    var __typename: String? = null
    while(true) {
      // A selectName result of 0 stores "__typename"; any other result ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters) as
            String?
        else -> break
      }
    }
    reader.rewind()
    val fragment0 = MarketAdapter3.readMarket(reader, customScalarAdapters)
    return MarketDataImpl(
        __typename = __typename ?: f_2.s0(reader, "__typename"),
        __fragment0 = fragment0
      )
  }

  /**
   * Writes the "__typename" entry first, then lets MarketAdapter3.writeMarket write the fragment
   * to the same writer, with no name written for it.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: MarketDataImpl
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    val result0 = value.__fragment0
    MarketAdapter3.writeMarket(writer, customScalarAdapters, result0)
  }
}
