package app.matchday.graphql

// Data class for PresentationOdds
data class PresentationOdds1(
    val __typename: String,
    val decimal: String?,
    val fractional: String?,
    val american: String?
)
