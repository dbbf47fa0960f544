/*
 * Groups domain access mode settings; mode and support are nullable, so either may be absent.
 */
package domainaccess

import com.pritebex.ballysports.models.data.configuration.config.domain.accessmode.DomainAccessMode

data class DomainAccessModeConfig(
    val fetchInterval: Long,
    val mode: DomainAccessMode?,
    val externalBetaFlagId: Int,
    val support: DomainAccessModeSupport?
)
