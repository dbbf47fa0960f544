/*
 * Reads and writes FixtureConnection objects, made of a __typename and an edges list whose items
 * go through EdgeAdapter4. The i method emits the keys in the same order as fieldNames.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureConnection
import app.betting.graphql.NodeEdge3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object ConnectionAdapter5 : a_2<FixtureConnection> {
  private val fieldNames = listOf(
      "__typename",
      "edges"
  )
  /**
   * Loops over keys until selectName returns an index outside 0..1, then builds the result. Only a
   * missing __typename is handed to f_2.s0 with its field name; a missing edges list stays null.
   */
  override fun d(reader: d_2, customScalarAdapters: A_2):
      FixtureConnection {
    var __typename: String? = null
    var edges: List<NodeEdge3?>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> edges = b_2.b(b_2.a(b_2.b(b_2.c(EdgeAdapter4, false)))).d(reader,
            customScalarAdapters)
        else ->
          return FixtureConnection(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              edges = edges
          )
      }
    }
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: FixtureConnection
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("edges")
    b_2.b(b_2.a(b_2.b(b_2.c(EdgeAdapter4, false)))).i(writer, customScalarAdapters,
        value.edges)
  }
}
