/*
 * Subtype of AcknowledgeResponse2 holding a single nullable error string.
 */
package app.state.error

data class Error(
    val error: String?,
) : AcknowledgeResponse2()
