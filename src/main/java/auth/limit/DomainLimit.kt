/*
 * Pairs a limit amount with its period, both kept as nullable strings.
 */
package auth.limit

data class DomainLimit(
    val amount: String?,
    val period: String?
)
