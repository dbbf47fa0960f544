/*
 * Describes the GetFutures GraphQL query: one fixture filter goes in and ViewData4 comes out. The
 * query text comes from a companion QueryDocuments shared by every instance, and the id and name
 * are constants. d hands the variable to the writer, b gives the result adapter built on
 * ViewQueryAdapter, and a roots the selection at "data" on Query.type with ViewFragments.root.
 */
package app.betting.graphql

import app.graphql.adapter.ViewQueryAdapter
import cyvatra.adapter.ParticipantFixturesAdapter as ViewQueryFixtureFilterInputAdapter
import app.graphql.types.Query
import app.graphql.types.ViewQueryFixtureFilter
import app.matchday.query.ViewFragments
import app.queries.QueryDocuments
import j4.A_2
import j4.T_2
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2

/**
 * Futures query
 */
data class GetFuturesQuery(
    val fixtureFilter: ViewQueryFixtureFilter,
) : b0_2<ViewData4> {
  override fun c(): String = queryDocuments.document()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun d(writer: e_2, customScalarAdapters: A_2) {
    writer.p0("fixtureFilter")
    // The filter is non-nullable here, so it is passed on every call with no presence check.
    b_2.c(ViewQueryFixtureFilterInputAdapter, false).i(writer, customScalarAdapters, fixtureFilter)
  }

  override fun b(): T_2<ViewData4> = b_2.c(ViewQueryAdapter, false)

  override fun a(): r_2 = r_2("data", Query.type, null, emptyList(), emptyList(), ViewFragments.root)

  companion object {
    private val queryDocuments: QueryDocuments = QueryDocuments(18, 0)

    const val OPERATION_ID: String =
        "9bdca0d6c9a9220b7b10d1f62d35c19077af1d8442581db70a73475e2a2075af"

    const val OPERATION_NAME: String = "GetFutures"
  }
}
