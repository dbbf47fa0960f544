package app.matchday.graphql

// Data class for PresentationOdds
data class PresentationOdds(
    val __typename: String,
    val fractional: String?,
    val american: String?,
    val decimal: String?
)
