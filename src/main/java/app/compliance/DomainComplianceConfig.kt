package app.compliance

import com.pritebex.ballysports.models.data.compliance.api.AddressLookupConfig
import domain.config.DomainRegistrationOptionsConfig

/**
 * Represents the domain compliance configuration.
 */
data class DomainComplianceConfig(
    val options: DomainRegistrationOptionsConfig?,
    val complete: DomainCompleteConfig?,
    val manualRegistrationStepsConfig: DomainManualRegistrationConfig?,
    val registerWithIdStepsConfig: DomainManualRegistrationConfig?,
    val addressLookup: AddressLookupConfig?
)
