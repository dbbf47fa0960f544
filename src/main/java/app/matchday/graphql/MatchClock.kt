/*
 * Wraps a match clock fragment with its __typename. Two instances are equal, and hash alike, when
 * both the typename and the fragment are equal, with the fragment compared by its own equals.
 */
package app.matchday.graphql

/**
 * Holds the match clock read from a GraphQL response.
 */
class MatchClock(
   val __typename: String,
   val matchClockFragment: MatchClockFragment
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MatchClock) return false
      if (this.__typename != other.__typename) return false
      if (this.matchClockFragment != other.matchClockFragment) return false
      return true
   }
   override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + matchClockFragment.hashCode()
      return result
   }
   override fun toString(): String {
      return "MatchClock(__typename=${this.__typename}, matchClockFragment=${this.matchClockFragment})"
   }
}
