/*
 * Maps an odds presentation between JSON and PresentationOdds2. decimal, fractional and american
 * are three separate strings, read in any order and written back in that order after __typename.
 */
package app.graphql.adapter

import app.betting.graphql.PresentationOdds2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OddsAdapter : a_2<PresentationOdds2> {
  val RESPONSE_NAMES = listOf("__typename", "decimal", "fractional", "american")

  override fun d(reader: d_2, customScalarAdapters: A_2): PresentationOdds2 {
    var typename: String? = null
    var decimal: String? = null
    var fractional: String? = null
    var american: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> decimal = b_2.e.d(reader, customScalarAdapters)
        2 -> fractional = b_2.e.d(reader, customScalarAdapters)
        3 -> american = b_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename is required. Any of the three odds formats may be absent and then stays null,
    // so a caller can receive an object with none of them set.
    return PresentationOdds2(
        typename = typename ?: f_2.s0(reader, "__typename"),
        decimal = decimal,
        fractional = fractional,
        american = american
    )
  }

  /**
   * Every key name is written before its value is handed to b_2.e, whether that odds string is
   * null or not.
   */
  override fun i(writer: e_2, customScalarAdapters: A_2, value: PresentationOdds2) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("decimal")
    b_2.e.i(writer, customScalarAdapters, value.decimal)
    writer.p0("fractional")
    b_2.e.i(writer, customScalarAdapters, value.fractional)
    writer.p0("american")
    b_2.e.i(writer, customScalarAdapters, value.american)
  }
}
