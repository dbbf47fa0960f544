/*
 * Holds the optional responsible gaming settings for the jalvedor section.
 */
package app.compliance

data class DomainJalvedorConfig(
    val responsibleGaming: DomainResponsibleGamingConfig?
)
