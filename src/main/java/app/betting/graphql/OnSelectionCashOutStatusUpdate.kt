/*
 * Wraps a selection cash-out status update fragment in a data class with one field.
 */
package app.betting.graphql

import app.matchday.graphql.SelectionCashOutStatusUpdate

data class OnSelectionCashOutStatusUpdate(
    val selectionCashOutStatusUpdate: SelectionCashOutStatusUpdate
)
