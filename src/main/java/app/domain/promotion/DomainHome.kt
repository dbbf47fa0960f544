/*
 * Holds only a nullable type string for the home section.
 */
package app.domain.promotion

data class DomainHome(
    val type: String?,
)
