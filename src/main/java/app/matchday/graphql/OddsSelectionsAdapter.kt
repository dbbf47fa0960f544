/*
 * Reads and writes a Group2, the element type of each Bet's groups: d parses __typename and the
 * selection list through BetSelectionAdapter and requires both, and i writes them back.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OddsSelectionsAdapter : a_2<Group2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "selections"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): Group2 {
    var __typename: String? = null
    var selections: List<BetSelectionFragment?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // Each list element goes through BetSelectionAdapter; the same wrapping is rebuilt in i,
        // so both sides must change together.
        1 -> selections = b_2.a(b_2.b(b_2.c(BetSelectionAdapter,
            false))).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    // A missing selections field goes to f_2.s0 like a missing __typename; an empty list passes.
    if (selections == null) {
      f_2.s0(reader, "selections")
    }
    return Group2(
      __typename = __typename,
      selections = selections
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Group2
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("selections")
    b_2.a(b_2.b(b_2.c(BetSelectionAdapter,
        false))).c(writer, customScalarAdapters, value.selections)
  }
}
