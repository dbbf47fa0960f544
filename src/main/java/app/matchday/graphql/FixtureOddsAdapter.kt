/*
 * Reads and writes a Bet: d walks the object's fields by their position in RESPONSE_NAMES,
 * delegating groups to OddsSelectionsAdapter and presentationOdds to OddsPricesAdapter, then
 * checks required fields; i writes the same four fields in list order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureOddsAdapter : a_2<Bet> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "groups",
    "odds",
    "presentationOdds"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): Bet {
    var __typename: String? = null
    var groups: List<Group2?>? = null
    var odds: Any? = null
    var presentationOdds: PresentationOdds1? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // The same wrapping chain around OddsSelectionsAdapter is rebuilt in i, so a change to how
        // groups are read must be mirrored there.
        1 -> groups = b_2.a(b_2.b(b_2.c(OddsSelectionsAdapter,
            false))).a(reader, customScalarAdapters)
        // odds is kept as Any? and read by a different b_2 member than the string fields.
        2 -> odds = b_2.i.d(reader, customScalarAdapters)
        3 -> presentationOdds = b_2.b(b_2.c(OddsPricesAdapter,
            false)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    // Only __typename and groups are checked; odds and presentationOdds stay null when absent from
    // the response.
    if (groups == null) {
      f_2.s0(reader, "groups")
    }
    return Bet(
      __typename = __typename,
      groups = groups,
      odds = odds,
      presentationOdds = presentationOdds
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Bet
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("groups")
    b_2.a(b_2.b(b_2.c(OddsSelectionsAdapter,
        false))).c(writer, customScalarAdapters, value.groups)
    writer.p0("odds")
    b_2.i.i(writer, customScalarAdapters, value.odds)
    writer.p0("presentationOdds")
    b_2.b(b_2.c(OddsPricesAdapter,
        false)).i(writer, customScalarAdapters, value.presentationOdds)
  }
}
