/*
 * Success case of DomainResult, carrying session and request ids and an optional pending limit.
 */
package auth.limit

data class DomainSuccess(
    val type: String?,
    val sessionId: String?,
    val pending: DomainPending?,
    val requestId: String?
) : DomainResult()
