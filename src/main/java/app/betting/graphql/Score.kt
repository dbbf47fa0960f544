/*
 * Holds a score as text: home and away scores are strings, with optional info and who fields. All
 * five fields take part in equality, hash and the text form, in declaration order.
 */
package app.betting.graphql

data class Score (
        val __typename: String,
        val homeScore: String,
        val awayScore: String,
        val info: String?,
        val who: String?
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is Score) return false
                if(__typename != other.__typename) return false
                else if(homeScore != other.homeScore) return false
                else if(awayScore != other.awayScore) return false
                else if(info != other.info) return false
                else if(who != other.who) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                result = result * 31 + homeScore.hashCode()
                result = result * 31 + awayScore.hashCode()
                // A null info or who adds 0 at its step. For type-name hash t, home hash h, away
                // hash a and both optional fields null, the result is ((31*t + h)*31 + a)*31*31.
                result = result * 31 + (info?.hashCode() ?: 0)
                result = result * 31 + (who?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("Score(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("homeScore=")
                result.append(homeScore)
                result.append(", ")
                result.append("awayScore=")
                result.append(awayScore)
                result.append(", ")
                result.append("info=")
                result.append(info)
                result.append(", ")
                result.append("who=")
                // Null optional fields print as the word null.
                result.append(who)
                result.append(')')
                return result.toString()
        }
}
