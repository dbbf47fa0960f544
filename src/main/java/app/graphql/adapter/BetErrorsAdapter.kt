/*
 * Converts a BetErrorList to and from a response object. d reads __typename, betIndex and
 * betErrors by their position in RESPONSE_NAMES, and i writes the same fields back in that order.
 * Each betErrors element goes through TypenameFragmentAdapter2 in both directions.
 */
package app.graphql.adapter

import app.betting.graphql.BetErrorList
import app.betting.graphql.BetError12 as TypenameFragment2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetErrorsAdapter : a_2<BetErrorList> {

  override fun d(reader: d_2, customScalarAdapters: A_2):
      BetErrorList {
    var typeName: String? = null
    var betIndex: Int? = null
    var betErrors: List<TypenameFragment2>? = null
    while (true) {
      // Branch numbers follow the order of RESPONSE_NAMES, so reordering that list shifts values
      // into the wrong fields. Any other index ends the loop, and a key met twice keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = b_2.a.d(reader, customScalarAdapters)
        1 -> betIndex = b_2.b.d(reader, customScalarAdapters)
        2 -> betErrors =
            b_2.a(b_2.c(TypenameFragmentAdapter2,
                true)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field the loop never set is taken from f_2.s0 with its response name instead.
    return BetErrorList(
        typeName = typeName ?: f_2.s0(reader, "__typename"),
        betIndex = betIndex ?: f_2.s0(reader, "betIndex"),
        betErrors = betErrors ?: f_2.s0(reader, "betErrors")
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: BetErrorList
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)

    writer.p0("betIndex")
    b_2.b.i(writer, customScalarAdapters, value.betIndex)

    writer.p0("betErrors")
    b_2.a(b_2.c(TypenameFragmentAdapter2,
        true)).c(writer, customScalarAdapters, value.betErrors)
  }

  val RESPONSE_NAMES = listOf("__typename", "betIndex", "betErrors")
}
