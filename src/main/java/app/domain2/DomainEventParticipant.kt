/*
 * Pairs a participant config with an optional home flag; both have defaults, so a no-argument call
 * works.
 */
package app.domain2

import app.domain.model2.DomainParticipantConfig

data class DomainEventParticipant(
    val config: DomainParticipantConfig = DomainParticipantConfig(),
    val homeParticipant: Boolean? = null,
)
