/*
 * Maps one paging edge between JSON and CursorEdge: a cursor string plus a node parsed by
 * CouponPlacementAdapter. d accepts the three fields in any order, and i emits them as typename,
 * cursor, node.
 */
package app.graphql.adapter

import app.betting.graphql.CursorEdge
import app.betting.graphql.CouponNode
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EdgeAdapter2 : a_2<CursorEdge> {
  val RESPONSE_NAMES = listOf("__typename", "cursor", "node")

  override fun d(reader: d_2, customScalarAdapters: A_2): CursorEdge {
    var typename: String? = null
    var cursor: String? = null
    var node: CouponNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> cursor = b_2.a.d(reader, customScalarAdapters)
        // The whole node object is read by CouponPlacementAdapter; this loop only sees its key.
        2 -> node = b_2.c(CouponPlacementAdapter, false).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // cursor and node are both required; a missing one is passed with its JSON name to f_2.s0
    // instead of building an edge with null.
    return CursorEdge(
        typename = typename ?: f_2.s0(reader, "__typename"),
        cursor = cursor ?: f_2.s0(reader, "cursor"),
        node = node ?: f_2.s0(reader, "node")
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: CursorEdge) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("cursor")
    b_2.a.i(writer, customScalarAdapters, value.cursor)
    writer.p0("node")
    b_2.c(CouponPlacementAdapter, false).i(writer, customScalarAdapters, value.node)
  }
}
