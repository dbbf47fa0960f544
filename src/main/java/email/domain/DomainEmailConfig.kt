/*
 * Holds the email requirements; the list and each entry in it may be null.
 */
package email.domain

data class DomainEmailConfig(
    val requirements: List<DomainEmailRequirements?>?
)
