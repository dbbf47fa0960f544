/*
 * Wraps a single DomainSupportMode as the support setting of DomainAccessModeConfig.
 */
package domainaccess

data class DomainAccessModeSupport(
    val mode: DomainSupportMode
)
