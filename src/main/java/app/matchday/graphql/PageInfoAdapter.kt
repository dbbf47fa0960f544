/*
 * Converts pagination info (cursors and next or previous flags) between a reader or writer and a
 * PageInfo value. d collects fields by position until no known name is left and checks the
 * required ones. i writes all five fields back in list order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PageInfoAdapter : a_2<PageInfo> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename", "endCursor", "hasNextPage", "hasPreviousPage",
      "startCursor")

  override fun d(reader: d_2, customScalarAdapters: A_2): PageInfo {
    var typename: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    // The five positions follow RESPONSE_NAMES, so position 2 is hasNextPage and position 3 is
    // hasPreviousPage.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        // Both cursors use a different helper from the typename and are not checked afterwards, so
        // an absent cursor stays null.
        1 -> endCursor = b_2.e.d(reader, customScalarAdapters)
        2 -> hasNextPage = b_2.c.d(reader, customScalarAdapters)
        3 -> hasPreviousPage = b_2.c.d(reader, customScalarAdapters)
        4 -> startCursor = b_2.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    // Both flags are checked along with the typename, so each page needs a value for hasNextPage
    // and for hasPreviousPage, while the cursors do not.
    if (hasNextPage == null) {
      f_2.s0(reader, "hasNextPage")
    }
    if (hasPreviousPage == null) {
      f_2.s0(reader, "hasPreviousPage")
    }
    return PageInfo(
      typename = typename,
      endCursor = endCursor,
      hasNextPage = hasNextPage,
      hasPreviousPage = hasPreviousPage,
      startCursor = startCursor
    )
  }

  /**
   * Uses the same helper for each field as d does, so a value written here reads back through d.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: PageInfo
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("endCursor")
    b_2.e.i(writer, customScalarAdapters, value.endCursor)
    writer.p0("hasNextPage")
    b_2.c.i(writer, customScalarAdapters, value.hasNextPage)
    writer.p0("hasPreviousPage")
    b_2.c.i(writer, customScalarAdapters, value.hasPreviousPage)
    writer.p0("startCursor")
    b_2.e.i(writer, customScalarAdapters, value.startCursor)
  }
}
