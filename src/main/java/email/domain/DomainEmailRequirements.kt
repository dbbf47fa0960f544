/*
 * One email rule: a regex, its error text and a priority, each nullable.
 */
package email.domain

data class DomainEmailRequirements(
    val regex: String?,
    val error: String?,
    val priority: Int?
)
