/*
 * Error case of DomainResult, holding an optional message, possibly null.
 */
package auth.limit

data class DomainError(
    val message: String?
) : DomainResult()
