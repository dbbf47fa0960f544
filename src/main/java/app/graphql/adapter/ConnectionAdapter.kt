/*
 * Reads and writes an object holding __typename and a list of edges. Each edge is handled by
 * NodeEdgeAdapter inside a fixed chain of wrappers.
 */
package app.graphql.adapter

import app.betting.graphql.Fixtures7 as Fixtures3
import app.betting.graphql.Edge5 as Fixtures6

object ConnectionAdapter : j4.a_2<Fixtures3> {
  val RESPONSE_NAMES = listOf("__typename", "edges")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): Fixtures3 {
    var typename: String? = null
    var edges: List<Fixtures6?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = j4.b_2.a.d(reader, customScalarAdapters)
        // The same wrapper chain around NodeEdgeAdapter is built again on the write path at the i
        // method. If the nesting changes here, it must change there too, or written output will
        // stop matching what is read.
        1 -> edges = j4.b_2.b(j4.b_2.a(j4.b_2.b(j4.b_2.c(NodeEdgeAdapter, false)))).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // edges is passed on as read, so it stays null if the object has no "edges" key.
    return Fixtures3(
      __typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
      edges = edges
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: Fixtures3) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("edges")
    j4.b_2.b(j4.b_2.a(j4.b_2.b(j4.b_2.c(NodeEdgeAdapter, false)))).i(writer, customScalarAdapters,
        value.edges)
  }
}
