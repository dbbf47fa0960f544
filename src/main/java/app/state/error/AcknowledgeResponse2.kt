package app.state.error

/** The result of acknowledging a user message: the error ([Error]) or a success. */
abstract class AcknowledgeResponse2
