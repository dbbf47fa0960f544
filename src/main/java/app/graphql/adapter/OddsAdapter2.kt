/*
 * Converts a BetPresentationOdds to and from a response object that holds __typename and three
 * odds strings: decimal, fractional and american. They are read and written in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.betting.graphql.BetPresentationOdds
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OddsAdapter2 : a_2<BetPresentationOdds> {

  override fun d(reader: d_2, customScalarAdapters: A_2):
      BetPresentationOdds {
    var __typename: String? = null
    var decimal: String? = null
    var fractional: String? = null
    var american: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // The three odds fields share b_2.e instead of the b_2.a used for __typename, and i pairs
        // each field with the same member.
        1 -> decimal = b_2.e.d(reader, customScalarAdapters)
        2 -> fractional = b_2.e.d(reader, customScalarAdapters)
        3 -> american = b_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename has a fallback. For example, a response carrying only __typename and decimal
    // "2.50" yields null for fractional and american.
    return BetPresentationOdds(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        decimal = decimal,
        fractional = fractional,
        american = american
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: BetPresentationOdds
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    writer.p0("decimal")
    b_2.e.i(writer, customScalarAdapters, value.decimal)

    writer.p0("fractional")
    b_2.e.i(writer, customScalarAdapters, value.fractional)

    writer.p0("american")
    b_2.e.i(writer, customScalarAdapters, value.american)
  }

  val RESPONSE_NAMES = listOf("__typename", "decimal", "fractional", "american")
}
