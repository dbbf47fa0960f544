/*
 * A title with its terms lines; toString labels it DomainLoyaltyFooterTermsAndConditions.
 */
package app.loyalty.model

data class LoyaltyFooterTerms(
    val title: String?,
    val terms: List<String?>?,
) {
    override fun toString(): String = "DomainLoyaltyFooterTermsAndConditions(title=$title, terms=$terms)"
}
