/*
 * One named registration step holding its list of item configs.
 */
package app.compliance

data class DomainRegistrationStepConfig(val name: String?, val items: List<DomainRegistrationItemConfig>?)
