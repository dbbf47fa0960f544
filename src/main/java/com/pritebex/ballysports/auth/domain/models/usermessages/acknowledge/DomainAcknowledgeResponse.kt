package com.pritebex.ballysports.auth.domain.models.usermessages.acknowledge

import app.state.error.AcknowledgeResponse2

/**
 * The answer of user-message/acknowledge: [Success], or app.state.error.Error with the error text.
 */
abstract class DomainAcknowledgeResponse : AcknowledgeResponse2() {
    data class Success(
        val type: String? = null,
        val sessionId: String? = null,
        val requestId: String? = null,
    ) : DomainAcknowledgeResponse()
}
