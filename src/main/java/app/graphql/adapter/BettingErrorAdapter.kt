/*
 * Maps a single betting error between JSON and BetError3. Fields are read by name in any order and
 * written back as typename, type, arguments. The type enum goes through BettingErrorTypeAdapter,
 * and the arguments list goes through BettingErrorArgumentAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.BetError3
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.BettingErrorTypeAdapter

object BettingErrorAdapter : a_2<BetError3> {
  val RESPONSE_NAMES = listOf("__typename", "type", "arguments")

  override fun d(reader: d_2, customScalarAdapters: A_2): BetError3 {
    var typename: String? = null
    var type: BettingErrorType? = null
    var arguments: List<app.betting.graphql.BettingErrorArgument2>? = null
    // selectName returns the position of the next field's name in RESPONSE_NAMES; any other value
    // ends the loop, so unlisted fields are never stored.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> type = b_2.b(BettingErrorTypeAdapter).d(reader, customScalarAdapters)
        2 -> arguments = b_2.a(b_2.c(BettingErrorArgumentAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike typename and arguments, type has no f_2.s0 fallback, so a response without it yields
    // a BetError3 whose type is null.
    return BetError3(
        typename = typename ?: f_2.s0(reader, "__typename"),
        type = type,
        arguments = arguments ?: f_2.s0(reader, "arguments")
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: BetError3) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("type")
    b_2.b(BettingErrorTypeAdapter).i(writer, customScalarAdapters, value.type)
    writer.p0("arguments")
    b_2.a(b_2.c(BettingErrorArgumentAdapter, false)).c(writer, customScalarAdapters, value.arguments)
  }
}
