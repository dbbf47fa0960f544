/*
 * Defines the getTrendingFixtures GraphQL query. It holds the date range, result limit, user id
 * and optional ordering as variables, and exposes a fixed id and name. Through its overrides it
 * also supplies the query document, a result adapter built on TrendingFixturesAdapter, the
 * variable writer and the root field description. The document comes from the shared OPERATION
 * companion. Equality and hashing cover all five variables, so two queries built from the same
 * inputs compare equal.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.TrendingFixturesAdapter
import app.graphql.types.QueryArguments
import app.matchday.query.TrendingFixturesSelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.RecommendedFixturesOrderAdapter

class GetTrendingFixturesQuery(
    val fromDate: String,
    val limit: Int,
    val toDate: String,
    val userId: String,
    val orderBy: Optional<RecommendedFixturesOrder?>,
) : b0_2<TrendingFixturesData> {

  /**
   * Returns the same fixed string for every instance, whatever the variable values.
   */
  override fun id(): String {
    return "9e6eba107532f52a14377f1160b21da1114260c3dfc2d51469d1a73ffa91b66f"
  }

  override fun name(): String {
    return "getTrendingFixtures"
  }

  override fun c(): String = OPERATION.document()

  override fun b(): T_2<TrendingFixturesData> = b_2.c(TrendingFixturesAdapter, false)

  /**
   * Variables go out in a fixed order: fromDate, limit, toDate, userId, and orderBy last. fromDate
   * and toDate share one value adapter, while limit and userId each use their own.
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
    // orderBy is only written when a value is present
    if (this.orderBy is Y_2) {
      writer.p0("orderBy")
      // Builds the adapter by nesting three wrappers around RecommendedFixturesOrderAdapter. The
      // whole Optional is passed to it, not an unwrapped value.
      b_2.d(b_2.b(b_2.a(RecommendedFixturesOrderAdapter)))
        .b(writer, customScalarAdapters, this.orderBy)
    }
  }

  /**
   * Builds the root field descriptor named data, with its type obtained through
   * ComposeHelpers.lazyToAdapter from QueryArguments.filterTypeAdapter. The sub-selections come
   * from TrendingFixturesSelections.
   */
  override fun a(): r_2 {
    return r_2(
      "data",
      ComposeHelpers.lazyToAdapter(QueryArguments.filterTypeAdapter, "data", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      TrendingFixturesSelections.trendingFixturesSelections
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is GetTrendingFixturesQuery) {
      if (!(this.fromDate == (other.fromDate))) {
        return false
      }
      if (!(this.limit == (other.limit))) {
        return false
      }
      if (!(this.toDate == (other.toDate))) {
        return false
      }
      if (!(this.userId == (other.userId))) {
        return false
      }
      if (!(this.orderBy == (other.orderBy))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * Folds fromDate, limit, toDate, userId and orderBy with multiplier 31. limit adds its raw
   * value, so limits 10 and 11 differ by 31^3 = 29791 in the result before any overflow.
   */
  override fun hashCode(): Int {
    return (((((31 * this.fromDate.hashCode()) + (this.limit)) * 31 + this.toDate.hashCode())
      * 31
      + this.userId.hashCode()) * 31
    + this.orderBy.hashCode())
  }

  override fun toString(): String {
    return ComposeHelpers.appendValueChar(StringBuilder().append("GetTrendingFixturesQuery(fromDate=")
      .append(this.fromDate)
      .append(", limit=")
      .append((this.limit))
      .append(", toDate=")
      .append(this.toDate)
      .append(", userId=")
      .append(this.userId)
      .append(", orderBy="), this.orderBy, ')')
  }

  companion object {
    // Shared operation companion that supplies the query document
    @JvmField
    val OPERATION: PlaceCouponsOperationCompanion = PlaceCouponsOperationCompanion(2, 0)
  }
}
