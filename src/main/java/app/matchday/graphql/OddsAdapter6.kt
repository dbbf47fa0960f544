/*
 * Converts PresentationOdds2 values to and from a GraphQL response. d fills one local variable per
 * field while the reader names known keys, then builds the object, and i writes the four fields
 * back under the same names.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object OddsAdapter6 : a_2<PresentationOdds2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "decimal", "fractional",
      "american")

  override fun d(reader: d_2, customScalarAdapters: A_2):
      PresentationOdds2 {
    var __typename: String? = null
    var decimal: String? = null
    var fractional: String? = null
    var american: String? = null
    while (true) {
      // Branch numbers follow positions in RESPONSE_NAMES, and any other result ends the loop, so
      // the list order and the branches must change together.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> decimal = b_2.e.d(reader, customScalarAdapters)
        2 -> fractional = b_2.e.d(reader, customScalarAdapters)
        3 -> american = b_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required, while decimal, fractional and american stay null when they are
    // absent.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    return PresentationOdds2(
      __typename = __typename!!,
      decimal = decimal,
      fractional = fractional,
      american = american
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: PresentationOdds2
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
