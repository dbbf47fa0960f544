/*
 * Betting update payload in which onPbaUpdate, onCashoutStatusUpdate or both may be null.
 */
package app.betting.graphql

data class BettingUpdates(
    val __typename: String,
    val onPbaUpdate: OnPbaUpdate?,
    val onCashoutStatusUpdate: OnCashoutStatusUpdate?
)
