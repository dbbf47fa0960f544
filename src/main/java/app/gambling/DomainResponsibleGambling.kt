/*
 * Wraps the nullable list of DomainRGFeature entries that make up responsible-gambling data.
 */
package app.gambling

data class DomainResponsibleGambling(
    val features: List<DomainRGFeature>?,
)
