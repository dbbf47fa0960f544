package app.graphql.types

import com.apollographql.apollo.api.Optional

// Only the ids filter is set; every other field stays absent.
class OfferFixtureFilter(ids: Optional<*>) {
  /**
   * The five fields other than ids are all set from Optional.Absent in every instance.
   */
  val applyFixtureMarketLifecycle: Optional<*> = Optional.Absent

  val ids: Optional<*> = ids

  val includeFixturesWithoutMarkets: Optional<*> = Optional.Absent

  val startsIn: Optional<*> = Optional.Absent

  val statuses: Optional<*> = Optional.Absent

  val tags: Optional<*> = Optional.Absent

  /**
   * Compares all six fields, so two filters with equal ids can still differ if Optional.Absent compares
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfferFixtureFilter) return false
    if (applyFixtureMarketLifecycle != other.applyFixtureMarketLifecycle) return false
    if (ids != other.ids) return false
    if (includeFixturesWithoutMarkets != other.includeFixturesWithoutMarkets) return false
    if (startsIn != other.startsIn) return false
    if (statuses != other.statuses) return false
    if (tags != other.tags) return false
    return true
  }
  /**
   * Uses the same field order as equals. Int overflow wraps silently, which is harmless for a
   * hash.
   */
  override fun hashCode(): Int {
    var result = applyFixtureMarketLifecycle.hashCode()
    result = 31 * result + ids.hashCode()
    result = 31 * result + includeFixturesWithoutMarkets.hashCode()
    result = 31 * result + startsIn.hashCode()
    result = 31 * result + statuses.hashCode()
    result = 31 * result + tags.hashCode()
    return result
  }
  /**
   * The first component carries the class name, so the empty prefix still yields
   * "OfferFixtureFilter(applyFixtureMarketLifecycle=…, ids=…, …, tags=…)".
   */
  override fun toString(): String {
    val components = mutableListOf<Any>()
    components.add("""OfferFixtureFilter(applyFixtureMarketLifecycle=${applyFixtureMarketLifecycle}""")
    components.add("""ids=${ids}""")
    components.add("""includeFixturesWithoutMarkets=${includeFixturesWithoutMarkets}""")
    components.add("""startsIn=${startsIn}""")
    components.add("""statuses=${statuses}""")
    components.add("""tags=${tags}""")
    return components.joinToString(prefix = "", postfix = ")", separator = ", ")
  }
}
