/*
 * Maps one bet-error group between a GraphQL JSON object and BetErrorGroup. d reads the fields in
 * whatever order they arrive, and i writes them back in the fixed order typename, betIndex,
 * betErrors. The betErrors list goes through FragmentRefAdapter2 in both directions.
 */
package app.graphql.adapter

import app.betting.graphql.BetErrorGroup
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetIndexErrorsAdapter : a_2<BetErrorGroup> {
  /**
   * A name's position here is the number selectName returns, so this order must match the branches
   * in d.
   */
  val RESPONSE_NAMES = listOf("__typename", "betIndex", "betErrors")

  override fun d(reader: d_2, customScalarAdapters: A_2): BetErrorGroup {
    var typename: String? = null
    var betIndex: Int? = null
    var betErrors: List<app.betting.graphql.BetError1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> betIndex = b_2.b.d(reader, customScalarAdapters)
        2 -> betErrors = b_2.a(b_2.c(FragmentRefAdapter2, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: any field still null after the loop is passed with the reader
    // and its JSON name to f_2.s0 rather than into the constructor.
    return BetErrorGroup(
        typename = typename ?: f_2.s0(reader, "__typename"),
        betIndex = betIndex ?: f_2.s0(reader, "betIndex"),
        betErrors = betErrors ?: f_2.s0(reader, "betErrors")
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: BetErrorGroup) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("betIndex")
    b_2.b.i(writer, customScalarAdapters, value.betIndex)
    writer.p0("betErrors")
    b_2.a(b_2.c(FragmentRefAdapter2, true)).c(writer, customScalarAdapters, value.betErrors)
  }
}
