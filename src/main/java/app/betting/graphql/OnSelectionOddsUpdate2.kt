/*
 * Wraps a single SelectionOddsUpdate, and its identity, hash and text all come from that one
 * fragment.
 */
package app.betting.graphql

import app.matchday.graphql.SelectionOddsUpdate

class OnSelectionOddsUpdate2 (
    val selectionOddsUpdateFragment: SelectionOddsUpdate
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSelectionOddsUpdate2) return false
        if (selectionOddsUpdateFragment != other.selectionOddsUpdateFragment) return false

        return true
    }

    /**
     * Returns the fragment's own hash unchanged, so the wrapper and its fragment hash alike while
     * never being equal to each other.
     */
    override fun hashCode(): Int = selectionOddsUpdateFragment.hashCode()

    override fun toString(): String {
        return "OnSelectionOddsUpdate(" +
                "selectionOddsUpdateFragment=$selectionOddsUpdateFragment" +
                ")"
    }
}
