package app.betting.graphql

import com.apollographql.apollo.api.Query

/**
 * The field is nullable, so a response can hold no prepacks.
 */
data class RecommendedParlayPrePacksData(
  val recommendedParlayPrePacks: RecommendedParlayPrePacks?,
) : Query.Data {
  // Reports the schema type name rather than the Kotlin class name.
  override fun toString(): String = "Data(recommendedParlayPrePacks=$recommendedParlayPrePacks)"
}
