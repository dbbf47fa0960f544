/*
 * Holds period-level score data, with a hash and text form that put __typename first.
 */
package app.matchday.graphql

data class PeriodInfo2  (
   val homeServe: Boolean?,
   val numberOfPeriods: Int?,
   val __typename: String,
   val scores: List<PeriodScore?>?
) {
   // Hash and text follow the field order __typename, numberOfPeriods, homeServe, scores.
   override fun hashCode(): Int {
      // Null fields add 0; with all three nullable fields null the hash is __typename.hashCode()
      // times 31^3, and scores hashes element by element.
      var result = __typename.hashCode()
      result = result * 31 + (numberOfPeriods?.hashCode() ?: 0)
      result = result * 31 + (homeServe?.hashCode() ?: 0)
      result = result * 31 + (scores?.hashCode() ?: 0)
      return result
   }

   override fun toString(): String =
      "PeriodInfo(__typename=${__typename}, numberOfPeriods=$numberOfPeriods, homeServe=$homeServe, scores=$scores)"
}
