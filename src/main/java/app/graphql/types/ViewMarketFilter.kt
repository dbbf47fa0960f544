package app.graphql.types

import com.apollographql.apollo.api.Optional

/**
 * Takes no constructor arguments and every field is Optional.Absent, so all instances hold the same values and
 * compare equal.
 */
class ViewMarketFilter {
  public val combinedMain: Optional<Boolean?> = Optional.Absent
  public val onlyMain: Optional<Boolean?> = Optional.Absent
  public val tags: Optional<MarketTagFilter?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewMarketFilter) return false
    if (combinedMain != other.combinedMain) return false
    if (onlyMain != other.onlyMain) return false
    if (tags != other.tags) return false
    return true
  }

  /**
   * Follows equals field for field, so equal filters always share one hash code.
   */
  override fun hashCode(): Int {
    var result = combinedMain.hashCode()
    result = result * 31 + onlyMain.hashCode()
    result = result * 31 + tags.hashCode()
    return result
  }

  override fun toString(): String =
      "ViewMarketFilter(combinedMain=$combinedMain, onlyMain=$onlyMain, tags=$tags)"
}

/** The tags filter: market tags, each written by MarketTagAdapter. */
typealias MarketTagFilter = List<com.pritebex.ballysports.datastore.cyvatra.type.MarketTag?>

/** A fixture filter's participant filter: written by ParticipantAdapter / EmptyInputAdapter, which take any value. */
typealias FixtureParticipantFilterInput = Any
