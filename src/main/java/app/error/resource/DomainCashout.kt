/*
 * A cashout outcome with optional success, live-delay and failure parts, each null by default.
 */
package app.error.resource

data class DomainCashout(
    val success: Success? = null,
    val liveDelayPending: LiveDelayPending? = null,
    val failure: Failure? = null,
)
