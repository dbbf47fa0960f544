package app.matchday.graphql

// Data class for PresentationOdds
data class PresentationOdds(
    val typename: String,
    val fractional: String?,
    val american: String?,
    val decimal: String?
)
