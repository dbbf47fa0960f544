package app.matchday.graphql

/** The data BetSelectionAdapter reads (app/matchday/graphql/BetSelectionAdapter.kt); fields as its adapter constructs them. */
data class BetSelectionFragment(
    val typename: String,
    val selectionId: String,
    val marketId: String,
    val fixtureId: String,
    val odds: Any?,
    val presentationOdds: PresentationOdds?,
)
