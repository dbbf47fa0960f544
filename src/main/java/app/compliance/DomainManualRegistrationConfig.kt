/*
 * Country code plus a list of registration steps, both nullable.
 */
package app.compliance

data class DomainManualRegistrationConfig(val countryCode: String?, val steps: List<DomainRegistrationStepConfig>?)
