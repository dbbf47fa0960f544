/*
 * Reads and writes a single edge: its __typename and a node. The node is delegated to
 * FixtureUnionAdapter through a wrapper chain.
 */
package app.graphql.adapter

import app.betting.graphql.Node4
import app.betting.graphql.NodeEdge2

object EdgeAdapter : j4.a_2<NodeEdge2> {
  val RESPONSE_NAMES = listOf("__typename", "node")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): NodeEdge2 {
    var typename: String? = null
    var node: Node4? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        // The chain here passes true to c, where the other adapters in this package pass false.
        // Reading and writing must both use this same chain.
        1 -> node = j4.b_2.b(j4.b_2.c(FixtureUnionAdapter, true)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // node stays null when the key is absent.
    return NodeEdge2(
      __typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
      node = node
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: NodeEdge2) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("node")
    j4.b_2.b(j4.b_2.c(FixtureUnionAdapter, true)).i(writer, customScalarAdapters, value.node)
  }
}
