/*
 * Wraps a single SelectionStatusUpdateFragment and is equal to another wrapper exactly when the
 * wrapped fragments are equal.
 */
package app.betting.graphql

import app.matchday.graphql.SelectionStatusUpdateFragment

class OnSelectionStatusUpdate2 (
    val selectionStatusUpdateFragment: SelectionStatusUpdateFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSelectionStatusUpdate2) return false
        if (selectionStatusUpdateFragment != other.selectionStatusUpdateFragment) return false

        return true
    }

    /**
     * The hash is the fragment's own, with no 31 mixing because there is only one field.
     */
    override fun hashCode(): Int = selectionStatusUpdateFragment.hashCode()

    override fun toString(): String {
        return "OnSelectionStatusUpdate(" +
                "selectionStatusUpdateFragment=$selectionStatusUpdateFragment" +
                ")"
    }
}
