/*
 * Maps a Fixtures2 object with three fields: __typename, a list of edges and refData. d reads the
 * fields in whatever order selectName reports them, each through its own composed adapter, and
 * stops at the first unlisted name. i writes the same three fields in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.Fixtures2
import app.betting.graphql.RefData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EdgesRefDataAdapter : a_2<Fixtures2> {

  val RESPONSE_NAMES = listOf("__typename", "edges", "refData")

  override fun d(reader: d_2, customScalarAdapters: A_2): Fixtures2 {
    var typename: String? = null
    var edges: List<app.betting.graphql.FixtureEdge?>? = null
    var refData: RefData? = null

    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> typename = b_2.a.d(reader, customScalarAdapters)
      // The edges adapter wraps TypenameWithNullableNodeAdapter in nested b_2 calls, and the local
      // type List<FixtureEdge?>? allows both the list and each element to be null.
      1 -> edges = b_2.b(b_2.a(b_2.b(b_2.c(TypenameWithNullableNodeAdapter, false)))).d(reader, customScalarAdapters)
      2 -> refData = b_2.b(b_2.c(FixtureFragment, false)).d(reader, customScalarAdapters)
      else -> break
    }

    // Only __typename is checked after the loop; edges and refData may stay null and are passed on
    // as read.
    if (typename == null) f_2.s0(reader, "__typename")
    return Fixtures2(typename, edges, refData)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: Fixtures2) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    // Field names for edges and refData come from property references, while __typename is written
    // as a literal.
    writer.p0(Fixtures2::edges.name)
    b_2.b(b_2.a(b_2.b(b_2.c(TypenameWithNullableNodeAdapter, false)))).i(writer, customScalarAdapters, value.edges)

    writer.p0(Fixtures2::refData.name)
    b_2.b(b_2.c(FixtureFragment, false)).i(writer, customScalarAdapters, value.refData)
  }
}
