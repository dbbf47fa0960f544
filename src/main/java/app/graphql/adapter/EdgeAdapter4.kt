/*
 * Reads and writes NodeEdge3, a __typename plus a single node. The node is delegated to
 * SimpleFixtureHolderAdapter, so the edge's shape is decided here and the node's contents there.
 */
package app.graphql.adapter

import app.betting.graphql.NodeEdge3
import app.betting.graphql.SoldeDorFixtureNode
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object EdgeAdapter4 : a_2<NodeEdge3> {
  private val fieldNames = listOf(
      "__typename",
      "node"
  )
  override fun d(reader: d_2, customScalarAdapters: A_2): NodeEdge3 {
    var __typename: String? = null
    var node: SoldeDorFixtureNode? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // Unlike the list-wrapped fields in other adapters, node is built with true passed
        // alongside SimpleFixtureHolderAdapter. The i method builds the same wrapper chain, so the
        // reading and writing paths match.
        1 -> node = b_2.b(b_2.c(SimpleFixtureHolderAdapter, true)).d(reader,
            customScalarAdapters)
        else ->
          return NodeEdge3(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              node = node
          )
      }
    }
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: NodeEdge3
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("node")
    b_2.b(b_2.c(SimpleFixtureHolderAdapter, true)).i(writer, customScalarAdapters,
        value.node)
  }
}
