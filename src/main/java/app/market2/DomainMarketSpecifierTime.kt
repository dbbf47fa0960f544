package app.market2

/** Lifetime / occurrence type of a market specifier, matched by name to the server's Lifetime and OccurrenceType. */
enum class DomainMarketSpecifierTime {
    FULL_TIME,
    FIRST_HALF,
    SECOND_HALF,
    REGULAR_TIME,
    OVERTIME
}
