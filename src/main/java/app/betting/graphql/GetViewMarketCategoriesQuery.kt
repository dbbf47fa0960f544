/*
 * Describes the getViewMarketCategories query and writes its seven optional variables into a
 * request. id(), name(), c(), a() and b() return fixed pieces built from constants and adapters.
 * d() walks the variables in declaration order, passing each name to writer.p0 and then writing
 * its value through an adapter chain built on the spot for that call.
 */
package app.betting.graphql

import app.queries.QueryDocuments
import app.graphql.adapter.ViewAdapter2
import cyvatra.adapter.FixtureStatusAdapter
import cyvatra.adapter.MarketTagAdapter
import app.graphql.types.QueryArguments
import app.matchday.query.ViewSelections
import com.apollographql.apollo.api.Optional

/**
 * Every variable is wrapped in Optional, so any of them can be left out of the request. The class
 * holds no defaults.
 */
data class GetViewMarketCategoriesQuery(
  val groupPath: Optional<Any?>,
  val fixtureStatuses: Optional<Any?>,
  val fixtureSearchMarketCategoryGroups: Optional<Any?>,
  val marketTags: Optional<Any?>,
  val first: Optional<Any?>,
  val startsIn: Optional<Any?>,
  val after: Optional<Any?>,
) : j4.b0_2<ViewData2> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = "getViewMarketCategories"

  override fun a(): j4.r_2 =
    j4.r_2("data", QueryArguments.filterTypeAdapter, null, emptyList(), emptyList(), ViewSelections.root)

  override fun b(): j4.T_2<ViewData2> = j4.b_2.c(ViewAdapter2, false)

  override fun c(): String = documents.document()

  // Only variables that are present get written.
  override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
    // A variable holding any Optional other than a j4.Y_2 instance leaves no trace in the request,
    // not even its name.
    if (groupPath is j4.Y_2) {
      writer.p0("groupPath")
      j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters, groupPath)
    }

    if (fixtureStatuses is j4.Y_2) {
      writer.p0("fixtureStatuses")
      // fixtureStatuses and marketTags wrap their element adapters in the same four-call chain
      // that fixtureSearchMarketCategoryGroups builds around j4.b_2.e.
      j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.b(FixtureStatusAdapter)))).b(writer, customScalarAdapters, fixtureStatuses)
    }

    if (fixtureSearchMarketCategoryGroups is j4.Y_2) {
      writer.p0("fixtureSearchMarketCategoryGroups")
      j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.e))).b(writer, customScalarAdapters, fixtureSearchMarketCategoryGroups)
    }

    if (marketTags is j4.Y_2) {
      writer.p0("marketTags")
      j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.b(MarketTagAdapter)))).b(writer, customScalarAdapters, marketTags)
    }

    if (first is j4.Y_2) {
      writer.p0("first")
      // first and startsIn share one adapter chain, as do groupPath and after.
      j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters, first)
    }

    if (startsIn is j4.Y_2) {
      writer.p0("startsIn")
      j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters, startsIn)
    }

    if (after is j4.Y_2) {
      writer.p0("after")
      j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters, after)
    }
  }

  companion object {
    const val OPERATION_ID: String = "ab1b11480cb1862235dbeb33d3d2c1fadeb4c18e0162885ad3a397e5918f52ff"

    /**
     * c() returns documents.document(), so the query document comes from this QueryDocuments
     * instance.
     */
    val documents = QueryDocuments(3, 0)
  }
}
