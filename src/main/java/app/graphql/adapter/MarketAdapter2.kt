/*
 * Maps a bet selection between JSON and BetSelection. d reads up to nine fields by name. Strings
 * go through b_2 members, and participant and odds go through CompetitorAdapter and
 * SelectionOddsAdapter. The type and status enums are decoded by hand from their raw strings. i
 * writes every field back in RESPONSE_NAMES order, so the output key order is fixed whatever order
 * the input used.
 */
package app.graphql.adapter

import app.betting.graphql.BetSelection
import app.betting.graphql.Odds
import app.betting.graphql.Participant4
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketAdapter2 : a_2<BetSelection> {
  /**
   * Positions drive the branches in d: 4 is type and 6 is status, the two enum fields matched by
   * rawValue.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "marketId", "description", "type", "formattedDescription", "status", "participant", "odds")

  override fun d(reader: d_2, customScalarAdapters: A_2): BetSelection {
    var typename: String? = null
    var id: String? = null
    var marketId: String? = null
    var description: String? = null
    var type: SelectionType? = null
    var formattedDescription: String? = null
    var status: Status? = null
    var participant: Participant4? = null
    var odds: Odds? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.a.d(reader, customScalarAdapters)
        2 -> marketId = b_2.a.d(reader, customScalarAdapters)
        3 -> description = b_2.e.d(reader, customScalarAdapters)
        4 -> {
          // The raw string is compared with each SelectionType entry's rawValue. A string matching
          // no entry becomes UNKNOWN__, so type is never left null once its key is present.
          val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
          type = SelectionType.entries.firstOrNull { it.rawValue == rawValue } ?: SelectionType.UNKNOWN__
        }
        5 -> formattedDescription = b_2.e.d(reader, customScalarAdapters)
        6 -> {
          // Same matching as for type: a status string equal to no entry's rawValue becomes
          // Status.UNKNOWN__.
          val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
          status = Status.entries.firstOrNull { it.rawValue == rawValue } ?: Status.UNKNOWN__
        }
        7 -> participant = b_2.b(b_2.c(CompetitorAdapter, false)).d(reader, customScalarAdapters)
        8 -> odds = b_2.b(b_2.c(SelectionOddsAdapter, false)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename, id, marketId, type and status are required and go to f_2.s0 when absent.
    // description, formattedDescription, participant and odds pass through as null.
    return BetSelection(
        typename = typename ?: f_2.s0(reader, "__typename"),
        id = id ?: f_2.s0(reader, "id"),
        marketId = marketId ?: f_2.s0(reader, "marketId"),
        description = description,
        type = type ?: f_2.s0(reader, "type"),
        formattedDescription = formattedDescription,
        status = status ?: f_2.s0(reader, "status"),
        participant = participant,
        odds = odds
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: BetSelection) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("id")
    b_2.a.i(writer, customScalarAdapters, value.id)
    writer.p0("marketId")
    b_2.a.i(writer, customScalarAdapters, value.marketId)
    writer.p0("description")
    b_2.e.i(writer, customScalarAdapters, value.description)
    writer.p0("type")
    // Enums are written as their rawValue, so an input that decoded to UNKNOWN__ is written as
    // UNKNOWN__'s rawValue, not as the string originally read.
    writer.value(value.type.rawValue)
    writer.p0("formattedDescription")
    b_2.e.i(writer, customScalarAdapters, value.formattedDescription)
    writer.p0("status")
    writer.value(value.status.rawValue)
    writer.p0("participant")
    b_2.b(b_2.c(CompetitorAdapter, false)).i(writer, customScalarAdapters, value.participant)
    writer.p0("odds")
    b_2.b(b_2.c(SelectionOddsAdapter, false)).i(writer, customScalarAdapters, value.odds)
  }
}
