/*
 * Converts BetGrouping to and from a response object read field by field. Reading stores each
 * value in a local by its index in RESPONSE_NAMES until the reader returns any other index, then
 * builds the object; writing sends the same three fields in the same order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponBetType
import com.bumptech.glide.f_2
import app.flow.I_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object BetGroupingAdapter : a_2<BetGrouping> {
  /**
   * Positions matter: selectName's result is matched against these indices, so reordering this
   * list without the when branches would store values in the wrong locals.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "betIndices", "betType")

  public override fun d(reader: d_2, customScalarAdapters: A_2):
      BetGrouping {
    var typename: String? = null
    var betIndices: List<Int?>? = null
    var betType: CouponBetType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> betIndices = b_2.a(b_2.g).a(reader, customScalarAdapters)
        2 -> {
          // Unknown raw values map to UNKNOWN__
          val rawValue = I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
          betType = CouponBetType.entries.firstOrNull { it.rawValue == rawValue } ?:
              CouponBetType.UNKNOWN__
        }
        else -> break
      }
    }
    return BetGrouping(
      __typename = typename ?: f_2.s0(reader, "__typename"),
      betIndices = betIndices ?: f_2.s0(reader, "betIndices"),
      betType = betType ?: f_2.s0(reader, "betType")
    )
  }

  public override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: BetGrouping
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("betIndices")
    b_2.a(b_2.g).c(writer, customScalarAdapters, value.betIndices)
    writer.p0("betType")
    // Only rawValue is written, so a value read as UNKNOWN__ goes out with UNKNOWN__'s own
    // rawValue, not the string that was read.
    writer.value(value.betType.rawValue)
  }
}
