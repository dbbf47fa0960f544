/*
 * Reads one Group4 entry of SelectionsFragment, made of an id, odds, presentation odds and a list
 * of selections, into SelectionsFragment.Group4 and writes it back out. All five fields are
 * checked after reading, so none of them may be absent.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SelectionAdapter2 : a_2<SelectionsFragment.Group4> {
  val RESPONSE_NAMES = listOf(
      "__typename",
      "id",
      "odds",
      "presentationOdds",
      "selections"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): SelectionsFragment.Group4 {
    var typename: String? = null
    var id: String? = null
    var odds: Any? = null
    var presentationOdds: PresentationOdds4? = null
    var selections: List<Selection?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.a.d(reader, customScalarAdapters)
        2 -> odds = b_2.d.d(reader, customScalarAdapters)
        3 -> presentationOdds = b_2.c(PresentationOdds4Adapter, false).d(reader,
            customScalarAdapters)
        // This chain has no outer b_2.b. It is called through a in read and through c in write,
        // where every other field uses d and i.
        4 -> selections = b_2.a(b_2.b(b_2.c(SelectionAdapter, false))).a(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (id == null) {
      f_2.s0(reader, "id")
    }
    // odds is held as Any?, so this check catches only a value that stayed null, whatever its
    // type.
    if (odds == null) {
      f_2.s0(reader, "odds")
    }
    if (presentationOdds == null) {
      f_2.s0(reader, "presentationOdds")
    }
    if (selections == null) {
      f_2.s0(reader, "selections")
    }

    return SelectionsFragment.Group4(
          typeName = typename,
          id = id,
          odds = odds,
          presentationOdds = presentationOdds,
          selections = selections
      )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: SelectionsFragment.Group4) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)

    writer.p0("id")
    b_2.a.i(writer, customScalarAdapters, value.id)

    writer.p0("odds")
    b_2.d.i(writer, customScalarAdapters, value.odds)

    writer.p0("presentationOdds")
    b_2.c(PresentationOdds4Adapter, false).i(writer, customScalarAdapters,
        value.presentationOdds)

    // Names are written in RESPONSE_NAMES order, ending with selections.
    writer.p0("selections")
    b_2.a(b_2.b(b_2.c(SelectionAdapter, false))).c(writer,
        customScalarAdapters, value.selections)
  }
}
