/*
 * Wraps a selection odds update fragment in a data class with one field.
 */
package app.betting.graphql

import app.matchday.graphql.SelectionOddsUpdate

data class OnSelectionOddsUpdate(
    val selectionOddsUpdateFragment: SelectionOddsUpdate
)
