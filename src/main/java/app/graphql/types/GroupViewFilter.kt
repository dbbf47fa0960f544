package app.graphql.types

import graphql.Optional

/**
 * GraphQL input type: `GroupViewFilter`
 */
data class GroupViewFilter(
    val combinedMain: Optional<*>,
    val eventDateFrom: Optional<*>,
    val eventDateTo: Optional<*>,
    val fixtureStatuses: Optional<*>,
    val groupPath: String,
    val onlyMainMarkets: Optional<*>,
)
