package app.domain.bet

import app.domain.model2.DomainApolloException

/**
 * Holds the bet groups and a DomainApolloException, either of which may be null.
 */
data class DomainSupportedBets(
    val betGroups: List<DomainBetGroup>?,
    val apolloException: DomainApolloException?
)
