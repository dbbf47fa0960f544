/*
 * Reads and writes SelectionGroupError6, made of a __typename, a selectionGroupIndex and a list of
 * error entries handled by TypenameWrapperAdapter6.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroupError6
import app.betting.graphql.TypenameWrapper6
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object SelectionGroupAdapter4 : a_2<SelectionGroupError6> {
  private val fieldNames = listOf(
      "__typename",
      "selectionGroupIndex",
      "selectionGroupErrors"
  )
  /**
   * Two fields are treated as required here: both __typename and selectionGroupErrors fall back to
   * f_2.s0 when missing. Only selectionGroupIndex may stay null.
   */
  override fun d(reader: d_2, customScalarAdapters: A_2):
      SelectionGroupError6 {
    var __typename: String? = null
    var selectionGroupIndex: Int? = null
    var selectionGroupErrors: List<TypenameWrapper6>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> selectionGroupIndex = b_2.g.d(reader, customScalarAdapters)
        // This list uses a different chain from the nullable lists in other adapters: true is
        // passed, and methods a and c are called instead of d and i. Its declared type,
        // List<TypenameWrapper6>, has non-null items.
        2 -> selectionGroupErrors = b_2.a(b_2.c(TypenameWrapperAdapter6, true)).a(reader,
            customScalarAdapters)
        else ->
          return SelectionGroupError6(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              selectionGroupIndex = selectionGroupIndex,
              selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors")
          )
      }
    }
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: SelectionGroupError6
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("selectionGroupIndex")
    b_2.g.i(writer, customScalarAdapters, value.selectionGroupIndex)
    writer.p0("selectionGroupErrors")
    // Builds the same chain as d, calling c where d calls a.
    b_2.a(b_2.c(TypenameWrapperAdapter6, true)).c(writer, customScalarAdapters,
        value.selectionGroupErrors)
  }
}
