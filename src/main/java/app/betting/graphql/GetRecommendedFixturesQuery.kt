/*
 * Defines the getRecommendedFixtures GraphQL query: a fixed identifier and name, the writing of
 * its date, limit, user and optional ordering arguments, a root field "data" built from
 * RecommendedFixturesSelections, and RecommendedFixturesAdapter paired with
 * RecommendedFixturesData. The operation text is not stored here but taken from a companion object
 * shared by all instances.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.RecommendedFixturesAdapter
import app.graphql.schema.RootQueryType
import app.graphql.selections.RecommendedFixturesSelections
import app.graphql.types.QueryArguments
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.RecommendedFixturesOrderAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder

data class GetRecommendedFixturesQuery(
  val fromDate: Any,
  val limit: Int,
  val toDate: Any,
  val userId: String,
  val orderBy: Optional<RecommendedFixturesOrder>
) : b0_2<RecommendedFixturesData> {
  override fun id(): String = "f27f3688753592ee9bd11fa9046f5a7e216a49158611131d4f7ef6b757e690f7"

  override fun name(): String = "getRecommendedFixtures"

  /**
   * Writes the four required arguments in a fixed order, each name before its value; fromDate and
   * toDate are both typed Any and go through the same adapter.
   */
  override fun d(writer: e_2, customScalarAdapters: A_2) {
    writer.p0("fromDate")
    b_2.d.i(writer, customScalarAdapters, fromDate)
    writer.p0("limit")
    b_2.b.i(writer, customScalarAdapters, limit)
    writer.p0("toDate")
    b_2.d.i(writer, customScalarAdapters, toDate)
    writer.p0("userId")
    b_2.a.i(writer, customScalarAdapters, userId)
    // The ordering is only sent when it was given
    if (orderBy is Y_2<*>) {
      writer.p0("orderBy")
      // The whole Optional is passed here, not its inner value, through the ordering adapter
      // wrapped in three layers.
      b_2.d(b_2.b(b_2.a(RecommendedFixturesOrderAdapter.instance))).b(writer, customScalarAdapters, orderBy)
    }
  }

  override fun a(): r_2 {
    val type = QueryArguments.filterTypeAdapter(RootQueryType.type, "data", "name", "type")
    return r_2("data", type, null, emptyList(), emptyList(), RecommendedFixturesSelections.root)
  }

  override fun b(): T_2<RecommendedFixturesData> {
    return b_2.c(RecommendedFixturesAdapter, false)
  }

  /**
   * Every instance returns the same value, taken from the companion's shared persistedQueryId.
   */
  override fun c(): String = persistedQueryId.operationDocument()

  companion object {
    val persistedQueryId = LiveStreamOperationCompanion(
      27, 0
    )
  }
}
