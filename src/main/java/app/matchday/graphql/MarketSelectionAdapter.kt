/*
 * Reads an odds change for one selection, identified by marketId and selectionId, into a
 * SelectionOddsUpdate and writes it back out. All four fields are checked after reading. An update
 * missing any of them, odds included, leads to a call to f_2.s0 with that field's name.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketSelectionAdapter : j4.a_2<SelectionOddsUpdate> {
  val FIELD_NAMES = listOf(
      "__typename",
      "marketId",
      "selectionId",
      "odds"
  )

  override fun read(reader: d_2, customScalarAdapters: A_2): SelectionOddsUpdate {
    var typename: String? = null
    var marketId: String? = null
    var selectionId: String? = null
    var odds: Odds2? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> marketId = b_2.a.d(reader, customScalarAdapters)
        2 -> selectionId = b_2.a.d(reader, customScalarAdapters)
        // odds goes through b_2.c(OddsAdapter2, false) with no outer b_2.b wrapper, unlike score
        // or matchClock in FixtureAdapter3, and it is required below.
        3 -> odds = b_2.c(OddsAdapter2, false).d(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (marketId == null) {
      f_2.s0(reader, "marketId")
    }
    if (selectionId == null) {
      f_2.s0(reader, "selectionId")
    }
    if (odds == null) {
      f_2.s0(reader, "odds")
    }

    return SelectionOddsUpdate(
          __typename = typename,
          marketId = marketId,
          selectionId = selectionId,
          odds = odds
      )
  }
  /**
   * Names go out in FIELD_NAMES order, and __typename is taken from value.typeName.
   */
  override fun write(writer: e_2, customScalarAdapters: A_2, value: SelectionOddsUpdate) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)

    writer.p0("marketId")
    b_2.a.i(writer, customScalarAdapters, value.marketId)

    writer.p0("selectionId")
    b_2.a.i(writer, customScalarAdapters, value.selectionId)

    writer.p0("odds")
    b_2.c(OddsAdapter2, false).i(writer, customScalarAdapters, value.odds)
  }
}
