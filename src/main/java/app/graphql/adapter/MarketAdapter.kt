/*
 * Converts a Market4 between a response reader and writer. d visits fields in whatever order
 * selectName yields them. It maps the two enum fields from their raw strings and delegates the
 * specifier and selections to SpecifierAdapter and MarketAdapter2. Every field except description
 * goes through s0 by name when it is missing. i writes the fields back in the fixed order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import app.betting.graphql.Market4
import app.betting.graphql.BetSelection as Selection
import app.matchday.graphql.MarketMapping as Specifier

object MarketAdapter : j4.a_2<Market4> {
  /**
   * These are indexes 0 to 6, in the order the when branches below expect them.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "description", "type", "status", "specifier", "selections")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): Market4 {
    var typename: String? = null
    var marketId: String? = null
    var description: String? = null
    var marketType: MarketType? = null
    var marketStatus: Status? = null
    var specifier: Specifier? = null
    var selections: List<Selection?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        1 -> marketId = j4.b_2.a.d(reader, customScalarAdapters)
        2 -> description = j4.b_2.e.d(reader, customScalarAdapters)
        3 -> {
          val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Raw values this client does not know fall back to UNKNOWN__
          marketType = MarketType.entries.firstOrNull { it.rawValue == rawValue } ?: MarketType.UNKNOWN__
        }
        4 -> {
          val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // As with "type", a raw status not found among the entries becomes Status.UNKNOWN__.
          marketStatus = Status.entries.firstOrNull { it.rawValue == rawValue } ?: Status.UNKNOWN__
        }
        5 -> specifier = j4.b_2.c(SpecifierAdapter, false).d(reader, customScalarAdapters)
        // This reads the list through a.a, while writing uses .c on an equal chain. Both need the
        // same wrapper nesting around MarketAdapter2.
        6 -> selections = j4.b_2.a(j4.b_2.b(j4.b_2.c(MarketAdapter2, false))).a(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // description is the only field allowed to stay null. For example, a market whose "status" key
    // is absent reaches s0 with "status".
    return Market4(
      __typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
      marketId = marketId ?: com.bumptech.glide.f_2.s0(reader, "id"),
      description = description,
      marketType = marketType ?: com.bumptech.glide.f_2.s0(reader, "type"),
      marketStatus = marketStatus ?: com.bumptech.glide.f_2.s0(reader, "status"),
      specifier = specifier ?: com.bumptech.glide.f_2.s0(reader, "specifier"),
      selections = selections ?: com.bumptech.glide.f_2.s0(reader, "selections")
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: Market4) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("id")
    j4.b_2.a.i(writer, customScalarAdapters, value.marketId)
    writer.p0("description")
    j4.b_2.e.i(writer, customScalarAdapters, value.description)
    writer.p0("type")
    // The enum's rawValue is written, so a market read as UNKNOWN__ is written back with
    // UNKNOWN__'s raw value, not the string first received.
    writer.value(value.marketType.rawValue)
    writer.p0("status")
    writer.value(value.marketStatus.rawValue)
    writer.p0("specifier")
    j4.b_2.c(SpecifierAdapter, false).i(writer, customScalarAdapters, value.specifier)
    writer.p0("selections")
    j4.b_2.a(j4.b_2.b(j4.b_2.c(MarketAdapter2, false))).c(writer, customScalarAdapters, value.selections)
  }
}
