/*
 * Converts Odds to and from a response object with five fields. read stores each field by its
 * index in RESPONSE_NAMES until any other index ends the loop; __typename, marketId and
 * selectionId must be present, while odds and presentationOdds stay null when absent. The nested
 * presentationOdds object goes through PresentationOddsAdapter8 inside the same wrappers on both
 * read and write.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object OddsAdapter5 : a_2<Odds> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "marketId", "selectionId", "odds",
      "presentationOdds")

  public override fun d(reader: d_2, customScalarAdapters: A_2):
      Odds {
    var typename: String? = null
    var marketId: String? = null
    var selectionId: String? = null
    var odds: Any? = null
    var presentationOdds: PresentationOdds? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> marketId = b_2.a.d(reader, customScalarAdapters)
        2 -> selectionId = b_2.a.d(reader, customScalarAdapters)
        3 -> odds = b_2.i.d(reader, customScalarAdapters)
        4 -> presentationOdds = b_2.b(b_2.c(PresentationOddsAdapter8, false)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Required fields fail the read when absent
    return Odds(
      __typename = typename ?: f_2.s0(reader, "__typename"),
      marketId = marketId ?: f_2.s0(reader, "marketId"),
      selectionId = selectionId ?: f_2.s0(reader, "selectionId"),
      odds = odds,
      presentationOdds = presentationOdds
    )
  }

  /**
   * Each of the five names is handed to the writer unconditionally, in RESPONSE_NAMES order, so
   * the optional fields get their names written even when their value is null.
   */
  public override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Odds
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("marketId")
    b_2.a.i(writer, customScalarAdapters, value.marketId)
    writer.p0("selectionId")
    b_2.a.i(writer, customScalarAdapters, value.selectionId)
    writer.p0("odds")
    b_2.i.i(writer, customScalarAdapters, value.odds)
    writer.p0("presentationOdds")
    b_2.b(b_2.c(PresentationOddsAdapter8, false)).i(writer, customScalarAdapters,
        value.presentationOdds)
  }
}
