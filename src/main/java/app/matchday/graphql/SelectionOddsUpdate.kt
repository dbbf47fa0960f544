/*
 * Pairs non-null Odds2 with a required marketId and selectionId, exposed as a Fragment2 and
 * printed under the SelectionOddsUpdateFragment label.
 */
package app.matchday.graphql

import fragments.Fragment2

data class SelectionOddsUpdate(
    val __typename: String,
    val marketId: String,
    val selectionId: String,
    val odds: Odds2,
) : Fragment2 {
    override fun toString(): String =
        "SelectionOddsUpdateFragment(__typename=$__typename, marketId=$marketId, selectionId=$selectionId, odds=$odds)"
}
