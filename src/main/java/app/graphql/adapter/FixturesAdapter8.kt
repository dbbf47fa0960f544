/*
 * Reads and writes a page of fixtures made of __typename, pageInfo, edges and refData. Only
 * __typename is checked after reading; the other three are passed to Fixtures8 exactly as read,
 * and stay null when their names never appear. Edges is a list in which each element is decoded by
 * ResultTypeAdapter. i repeats the adapter chain d uses for every field.
 */
package app.graphql.adapter

import app.betting.graphql.Fixtures8
import app.betting.graphql.PageInfo2
import app.betting.graphql.RefData4
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixturesAdapter8 : a_2<Fixtures8> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "edges", "refData")

  override fun d(reader: d_2, customScalarAdapters: A_2): Fixtures8 {
    var __typename: String? = null
    var pageInfo2: PageInfo2? = null
    var edges: List<app.betting.graphql.FixtureEdge2?>? = null
    var refData2: app.betting.graphql.RefData2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> pageInfo2 = b_2.b(b_2.c(PageInfoAdapter2, false)).d(reader,
            customScalarAdapters)
        // The declared type List<FixtureEdge2?>? shows that both the list and each edge may be
        // null, and the four-level adapter chain here must stay identical to the one in i.
        2 -> edges =
          b_2.b(b_2.a(b_2.b(b_2.c(ResultTypeAdapter, true)))).d(reader,
              customScalarAdapters)
        3 -> refData2 = b_2.b(b_2.c(GroupsAdapter, false)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Unlike pageInfo, edges and refData, a missing __typename is reported to f_2.s0.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }

    return Fixtures8(
      __typename = __typename,
      pageInfo = pageInfo2,
      edges = edges,
      refData = refData2
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Fixtures8
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("pageInfo")
    b_2.b(b_2.c(PageInfoAdapter2, false)).i(writer,
        customScalarAdapters, value.pageInfo)
    // Edges are written through the same nested chain that d reads them with, so a change on one
    // side needs the same change on the other.
    writer.p0("edges")
    b_2.b(b_2.a(b_2.b(b_2.c(ResultTypeAdapter, true)))).i(writer,
        customScalarAdapters, value.edges)
    writer.p0("refData")
    b_2.b(b_2.c(GroupsAdapter, false)).i(writer,
        customScalarAdapters, value.refData)
  }
}
