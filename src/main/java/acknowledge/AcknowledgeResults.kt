package acknowledge

/** The answer of user-message/acknowledge: DomainAcknowledgeResponse.Success or [AcknowledgeError]. */
typealias AcknowledgeResult = app.state.error.AcknowledgeResponse2

typealias AcknowledgeError = app.state.error.Error
