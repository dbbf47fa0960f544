/*
 * Holds one bet from a GraphQL response with value equality: two Bets are equal when all four
 * properties match, and hashCode mixes the same four, so equal Bets hash alike.
 */
package app.matchday.graphql

class Bet(
   val __typename: String,
   groups: List<Group2?>,
   val odds: Any?,
   val presentationOdds: PresentationOdds1?
) {
   val groups: List<Group2?> = groups

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Bet) return false
      if (this.__typename != other.__typename) return false
      if (this.groups != other.groups) return false
      if (this.odds != other.odds) return false
      if (this.presentationOdds != other.presentationOdds) return false
      return true
   }
   override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + groups.hashCode()
      // A null odds or presentationOdds adds 0. odds is typed Any?, so its comparison uses the
      // equals of whatever runtime value it holds.
      result = 31 * result + (odds?.hashCode() ?: 0)
      result = 31 * result + (presentationOdds?.hashCode() ?: 0)
      return result
   }
   override fun toString(): String {
      return "Bet(__typename=${this.__typename}, groups=${this.groups}, odds=${this.odds}, presentationOdds=${this.presentationOdds})"
   }
}
