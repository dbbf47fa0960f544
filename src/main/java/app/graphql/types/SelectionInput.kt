/*
 * Holds one selection of a request, its fixtureId, odds and selectionId plus soldeDorId, with
 * value-based toString, equals and hashCode over all four.
 */
package app.graphql.types

import app.graphql.schema.Absent
import app.graphql.schema.Optional

class SelectionInput(
    fixtureId: String,
    odds: Any,
    selectionId: String,
) {
    val fixtureId: String = fixtureId
    val odds: Any = odds
    /**
     * Never taken from the constructor, so it is always Absent and adds nothing to telling
     * instances apart.
     */
    val soldeDorId: Optional = Absent
    val selectionId: String = selectionId

    override fun toString(): String =
        "SelectionInput(fixtureId=$fixtureId, odds=$odds, soldeDorId=$soldeDorId, selectionId=$selectionId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionInput) return false

        if (fixtureId != other.fixtureId) return false
        // odds is Any, so this uses the runtime type's equals; a boxed Int 2 and a Double 2.0 are
        // unequal.
        if (odds != other.odds) return false
        if (soldeDorId != other.soldeDorId) return false
        if (selectionId != other.selectionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fixtureId.hashCode()
        result = 31 * result + odds.hashCode()
        result = 31 * result + soldeDorId.hashCode()
        result = 31 * result + selectionId.hashCode()
        return result
    }
}
