/*
 * Holds home and away scores as nullable strings alongside __typename, and callers refer to it as
 * Score4. The hash is 31*(31*h(__typename)+h(homeScore))+h(awayScore), where a null score counts
 * as 0.
 */
package app.matchday.graphql

data class Child3(
  public val __typename: String,
  public val homeScore: String?,
  public val awayScore: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Child3) return false
    if (__typename != other.__typename) return false
    if (homeScore != other.homeScore) return false
    if (awayScore != other.awayScore) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (homeScore?.hashCode() ?: 0)
    result = 31 * result + (awayScore?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Score(__typename=${__typename}, homeScore=${homeScore}, awayScore=${awayScore})"
  }
}

/** The name the callers use for Child3. */
typealias Score4 = Child3
