/*
 * Query result that holds the nullable SGP pre-packs recommended for a fixture; toString labels it
 * Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class SgpPrePacksData(
  val recommendedSGPPrePacksForFixture: RecommendedSgpPrePacksForFixture?
) : Query.Data {
  override fun toString(): String = "Data(recommendedSGPPrePacksForFixture=$recommendedSGPPrePacksForFixture)"
}
