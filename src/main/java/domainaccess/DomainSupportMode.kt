/*
 * Pairs a non-null flag id with a non-null flag name for domain support.
 */
package domainaccess

data class DomainSupportMode(
    val flagId: Int,
    val flagName: String
)
