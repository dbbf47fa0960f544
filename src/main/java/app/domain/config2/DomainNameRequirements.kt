/*
 * Holds a regex, error text and priority, each of which may be null.
 */
package app.domain.config2

data class DomainNameRequirements(
    val regex: String?,
    val error: String?,
    val priority: Int?,
)
