package com.pritebex.ballysports.auth.domain.models.usermessages.acknowledge

/**
 * The answer of user-message/acknowledge: DomainAcknowledgeResponseSuccess.
 */
abstract class DomainAcknowledgeResponse
