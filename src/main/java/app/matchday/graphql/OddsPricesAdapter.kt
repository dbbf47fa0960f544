/*
 * Reads and writes PresentationOdds1, holding decimal, fractional and american strings: d fills
 * the four fields by their index in RESPONSE_NAMES and i writes them back in list order.
 * FixtureOddsAdapter calls it for each Bet's presentationOdds.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OddsPricesAdapter : a_2<PresentationOdds1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "decimal",
    "fractional",
    "american"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2):
      PresentationOdds1 {
    var __typename: String? = null
    var decimal: String? = null
    var fractional: String? = null
    var american: String? = null
    // The loop exits on the first selectName result outside 0..3, leaving unmatched fields null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> decimal = b_2.e.d(reader, customScalarAdapters)
        2 -> fractional = b_2.e.d(reader, customScalarAdapters)
        3 -> american = b_2.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only __typename is required; any of the three price strings stays null if the response lacks
    // it.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    return PresentationOdds1(
      __typename = __typename,
      decimal = decimal,
      fractional = fractional,
      american = american
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: PresentationOdds1
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("decimal")
    b_2.e.i(writer, customScalarAdapters, value.decimal)
    writer.p0("fractional")
    b_2.e.i(writer, customScalarAdapters, value.fractional)
    writer.p0("american")
    b_2.e.i(writer, customScalarAdapters, value.american)
  }
}
