/*
 * The same odds rendered as decimal, fractional and American strings, each optional.
 */
package app.domain.model2

data class DomainPresentationOdds(
    val decimal: String? = null,
    val fractional: String? = null,
    val american: String? = null
)
