/*
 * Reads and writes a bet selection object field by field, turning a response into a
 * BetSelectionFragment and the fragment back into named fields. The reader hands back field
 * positions, each position picks the helper that decodes that value, and once no known name
 * remains the collected values build the fragment. The writer puts the same six names out in the
 * same order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetSelectionFragmentAdapter : a_2<BetSelectionFragment> {
  /**
   * The position of each name here is the number the when in d matches on, so reordering this list
   * without changing those branches would store values in the wrong fields.
   */
  @JvmField
  val RESPONSE_NAMES = listOf("__typename", "selectionId", "marketId", "fixtureId", "odds",
      "presentationOdds")

  override fun d(reader: d_2,
      customScalarAdapters: A_2): BetSelectionFragment {
    var typename: String? = null
    var selectionId: String? = null
    var marketId: String? = null
    var fixtureId: String? = null
    var odds: Any? = null
    var presentationOdds: PresentationOdds? = null
    // Fields can come in any order; the loop keeps asking for the next known name and stops at the
    // first result that is not 0 to 5.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> selectionId = b_2.a.d(reader, customScalarAdapters)
        2 -> marketId = b_2.a.d(reader, customScalarAdapters)
        3 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
        // Odds is read with its own helper and held as Any?, so its type is not fixed here, unlike
        // the string ids above.
        4 -> odds = b_2.i.d(reader, customScalarAdapters)
        // The nested object goes through OddsAdapter inside two wrapping calls; if the name never
        // appears, presentationOdds stays null.
        5 -> presentationOdds = b_2.b(b_2.c(OddsAdapter, false)).d(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Only the typename and the three ids are checked after the loop, each passing its own field
    // name to f_2.s0; odds and presentationOdds are never checked.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (selectionId == null) {
      f_2.s0(reader, "selectionId")
    }
    if (marketId == null) {
      f_2.s0(reader, "marketId")
    }
    if (fixtureId == null) {
      f_2.s0(reader, "fixtureId")
    }
    return BetSelectionFragment(
      typename = typename,
      selectionId = selectionId,
      marketId = marketId,
      fixtureId = fixtureId,
      odds = odds,
      presentationOdds = presentationOdds
    )
  }

  /**
   * Writes each name before its value and follows the list order, using the same helper for each
   * field as d does.
   */
  override fun i(writer: e_2,
      customScalarAdapters: A_2, value: BetSelectionFragment) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("selectionId")
    b_2.a.i(writer, customScalarAdapters, value.selectionId)
    writer.p0("marketId")
    b_2.a.i(writer, customScalarAdapters, value.marketId)
    writer.p0("fixtureId")
    b_2.a.i(writer, customScalarAdapters, value.fixtureId)
    writer.p0("odds")
    b_2.i.i(writer, customScalarAdapters, value.odds)
    writer.p0("presentationOdds")
    b_2.b(b_2.c(OddsAdapter, false)).i(writer, customScalarAdapters,
        value.presentationOdds)
  }
}

/** The name the callers use for BetSelectionFragmentAdapter. */
typealias BetSelectionAdapter = BetSelectionFragmentAdapter
