/*
 * Holds one selection's status, ids, odds and presentation odds.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Status

data class Selection5(
    val typename: String,
    val status: Status?,
    val selectionId: String,
    val marketId: String,
    val fixtureId: String,
    val odds: Any?,
    val presentationOdds: PresentationOdds6?
) {
    /**
     * The text starts with Selection( and labels typename as __typename, so logs show those names
     * rather than Selection5 and typename.
     */
    override fun toString(): String =
        "Selection(__typename=$typename, status=$status, selectionId=$selectionId, marketId=$marketId, fixtureId=" +
            "$fixtureId, odds=$odds, presentationOdds=$presentationOdds)"
}
