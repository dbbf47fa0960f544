/*
 * Converts a CouponHistory connection to and from a response object. d reads __typename, the edges
 * list through EdgeAdapter2 and pageInfo through PageInfoAdapter, and i writes them back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.CouponHistory
import app.betting.graphql.CursorEdge as Edge2
import app.betting.graphql.PageInfo
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ConnectionAdapter3 : a_2<CouponHistory> {

  override fun d(reader: d_2, customScalarAdapters: A_2):
      CouponHistory {
    var __typename: String? = null
    var edges: List<Edge2?>? = null
    var pageInfo: PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // edges and pageInfo are wrapped the same way in i, so both directions produce and accept
        // the nullable types these fields declare.
        1 -> edges = b_2.b(b_2.a(b_2.b(b_2.c(EdgeAdapter2, false))))
            .d(reader, customScalarAdapters)
        2 -> pageInfo = b_2.b(b_2.c(PageInfoAdapter, false)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename falls back to f_2.s0, so a response without edges or pageInfo yields null
    // for them.
    return CouponHistory(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        edges = edges,
        pageInfo = pageInfo
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: CouponHistory
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    writer.p0("edges")
    b_2.b(b_2.a(b_2.b(b_2.c(EdgeAdapter2, false)))).i(writer, customScalarAdapters, value.edges)

    writer.p0("pageInfo")
    b_2.b(b_2.c(PageInfoAdapter, false)).i(writer, customScalarAdapters, value.pageInfo)
  }

  val RESPONSE_NAMES = listOf("__typename", "edges", "pageInfo")
}
