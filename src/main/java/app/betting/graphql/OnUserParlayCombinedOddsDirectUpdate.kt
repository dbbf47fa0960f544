/*
 * Carries a nullable list of nullable UpdatedParlay entries. A null list and an empty list are not
 * equal: the null list hashes to 0, and the empty list hashes to 1 under the List hash rule.
 */
package app.betting.graphql

class OnUserParlayCombinedOddsDirectUpdate(val updatedParlays: List<UpdatedParlay?>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUserParlayCombinedOddsDirectUpdate) return false
        if (updatedParlays != other.updatedParlays) return false
        return true
    }

    override fun hashCode(): Int {
        return updatedParlays?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnUserParlayCombinedOddsDirectUpdate(updatedParlays=$updatedParlays)"
    }

}
