/*
 * Wraps one SelectionCashOutStatusUpdate, so equality and hashing depend only on that single
 * wrapped value.
 */
package app.betting.graphql

import app.matchday.graphql.SelectionCashOutStatusUpdate

data class OnSelectionCashOutStatusUpdate2(val selectionCashOutStatusUpdate: SelectionCashOutStatusUpdate) {
    override fun toString(): String =
        "OnSelectionCashOutStatusUpdate(selectionCashOutStatusUpdate=$selectionCashOutStatusUpdate)"
}
