/*
 * Wraps an optional list of domain name requirements; any entry may be null.
 */
package app.domain.config2

data class DomainNameConfig(
    val requirements: List<DomainNameRequirements?>?,
)
