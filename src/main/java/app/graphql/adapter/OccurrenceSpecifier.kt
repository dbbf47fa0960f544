package app.graphql.adapter

/** The specifier OccurrenceAdapter (this package) reads: __typename, occurrenceNumber and line, as its adapter constructs it. */
data class OccurrenceSpecifier(
    val typename: String,
    val occurrenceNumber: Int?,
    val line: Double?,
)
