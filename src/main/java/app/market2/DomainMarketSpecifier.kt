/*
 * Carries the optional parameters of a market. Every one defaults to null, and lifetime and
 * occurrenceType share one type.
 */
package app.market2

data class DomainMarketSpecifier(
    val id: String? = null,
    val description: String? = null,
    val line: Double? = null,
    val occurrenceNumber: Int? = null,
    val raceToValue: Int? = null,
    val lifetime: DomainMarketSpecifierTime? = null,
    val occurrenceType: DomainMarketSpecifierTime? = null,
    val occurrenceNumberInLifetime: Int? = null,
)
