/*
 * Holds a nullable list of nullable UpdatedParlayRef entries; equality is List equality, so both
 * element order and null entries inside the list count.
 */
package app.betting.graphql

class OnUserParlayStatusUpdate(val updatedParlays: List<UpdatedParlayRef?>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUserParlayStatusUpdate) return false
        if (updatedParlays != other.updatedParlays) return false
        return true
    }

    override fun hashCode(): Int {
        return updatedParlays?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnUserParlayStatusUpdate(updatedParlays=$updatedParlays)"
    }
}
