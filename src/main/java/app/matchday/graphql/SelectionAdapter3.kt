/*
 * Converts SelectionRef, imported as Selection, to and from a response object with five fields.
 * read stores each value by its index in RESPONSE_NAMES until any other index ends the loop, then
 * builds the object; write sends all five names in the same order.
 */
package app.matchday.graphql

import app.matchday.graphql.SelectionRef as Selection
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object SelectionAdapter3 : a_2<Selection> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "fixtureId", "label", "marketId",
      "selectionId")

  public override fun d(reader: d_2, customScalarAdapters: A_2):
      Selection {
    var typename: String? = null
    var fixtureId: String? = null
    var label: String? = null
    var marketId: String? = null
    var selectionId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
        // label is the only nullable field: it uses b_2.e instead of b_2.a on both read and write,
        // and is passed to the constructor without a fallback.
        2 -> label = b_2.e.d(reader, customScalarAdapters)
        3 -> marketId = b_2.a.d(reader, customScalarAdapters)
        4 -> selectionId = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // fixtureId, marketId and selectionId each go to f_2.s0 with their names when the loop never
    // set them.
    return Selection(
      __typename = typename ?: f_2.s0(reader, "__typename"),
      fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
      label = label,
      marketId = marketId ?: f_2.s0(reader, "marketId"),
      selectionId = selectionId ?: f_2.s0(reader, "selectionId")
    )
  }

  public override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Selection
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("fixtureId")
    b_2.a.i(writer, customScalarAdapters, value.fixtureId)
    writer.p0("label")
    b_2.e.i(writer, customScalarAdapters, value.label)
    writer.p0("marketId")
    b_2.a.i(writer, customScalarAdapters, value.marketId)
    writer.p0("selectionId")
    b_2.a.i(writer, customScalarAdapters, value.selectionId)
  }
}
