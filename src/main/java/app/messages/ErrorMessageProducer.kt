package app.messages

/** The localized error messages by error code (messages.ErrorMessageProducer). */
typealias ErrorMessageProducer = messages.ErrorMessageProducer
