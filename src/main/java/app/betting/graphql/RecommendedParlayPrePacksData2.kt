/*
 * Query result whose recommendedSGPAndParlayPrePacks entry may be null; toString labels it Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class RecommendedParlayPrePacksData2(
  val recommendedSGPAndParlayPrePacks: RecommendedSGPAndParlayPrePacks?
) : Query.Data {
  override fun toString(): String = "Data(recommendedSGPAndParlayPrePacks=$recommendedSGPAndParlayPrePacks)"
}
