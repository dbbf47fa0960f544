/*
 * Carries a typename and two nullable updates, either or both of which may be null.
 */
package app.betting.graphql

data class UserParlayDirectUpdates(
    val __typename: String,
    val onUserParlayCombinedOddsDirectUpdate: OnUserParlayCombinedOddsDirectUpdate?,
    val onUserParlayStatusUpdate: OnUserParlayStatusUpdate?
)
