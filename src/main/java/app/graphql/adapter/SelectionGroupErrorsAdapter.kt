/*
 * Converts a SelectionGroupErrorList to and from a response object. d reads __typename,
 * selectionGroupIndex and selectionGroupErrors by their position in RESPONSE_NAMES, and each error
 * element goes through OtherTypenameFragmentAdapter. i writes the three fields back in that order.
 */
package app.graphql.adapter

import app.betting.graphql.OtherTypenameFragment
import app.betting.graphql.SelectionGroupErrorList
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SelectionGroupErrorsAdapter : a_2<SelectionGroupErrorList> {

  override fun d(reader: d_2, customScalarAdapters: A_2):
      SelectionGroupErrorList {
    var typeName: String? = null
    var selectionGroupIndex: Int? = null
    var selectionGroupErrors: List<OtherTypenameFragment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = b_2.a.d(reader, customScalarAdapters)
        // betIndex in BetErrorsAdapter is read with b_2.b and has a fallback. selectionGroupIndex
        // is read with b_2.g and has none.
        1 -> selectionGroupIndex = b_2.g.d(reader, customScalarAdapters)
        2 -> selectionGroupErrors =
            b_2.a(b_2.c(OtherTypenameFragmentAdapter,
                true)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename and selectionGroupErrors fall back to f_2.s0 when unset, while a missing
    // selectionGroupIndex stays null.
    return SelectionGroupErrorList(
        typeName = typeName ?: f_2.s0(reader, "__typename"),
        selectionGroupIndex = selectionGroupIndex,
        selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader,
            "selectionGroupErrors")
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: SelectionGroupErrorList
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)

    writer.p0("selectionGroupIndex")
    b_2.g.i(writer, customScalarAdapters, value.selectionGroupIndex)

    writer.p0("selectionGroupErrors")
    b_2.a(b_2.c(OtherTypenameFragmentAdapter,
        true)).c(writer, customScalarAdapters, value.selectionGroupErrors)
  }

  val RESPONSE_NAMES = listOf("__typename", "selectionGroupIndex", "selectionGroupErrors")
}
