package app.betting.graphql

import j4.a0_2

/**
 * The field is nullable, so a response can hold no prepacks.
 */
data class RecommendedParlayPrePacksData(
  val recommendedParlayPrePacks: RecommendedParlayPrePacks?,
) : a0_2 {
  // Reports the schema type name rather than the Kotlin class name.
  override fun toString(): String = "Data(recommendedParlayPrePacks=$recommendedParlayPrePacks)"
}
