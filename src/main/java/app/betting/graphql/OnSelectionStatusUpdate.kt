/*
 * Wraps one selection status update fragment and has no typename field.
 */
package app.betting.graphql

import app.matchday.graphql.SelectionStatusUpdateFragment

data class OnSelectionStatusUpdate(
    val selectionStatusUpdateFragment: SelectionStatusUpdateFragment
)
