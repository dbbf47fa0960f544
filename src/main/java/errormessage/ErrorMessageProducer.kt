package errormessage

/** The localized error messages by error code (messages.ErrorMessageProducer). */
typealias ErrorMessageProducer = messages.ErrorMessageProducer
