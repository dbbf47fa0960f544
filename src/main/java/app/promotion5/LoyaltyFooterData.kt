/*
 * Groups the loyalty footer's earn instructions, terms and conditions and image base URL, each of
 * them optional.
 */
package app.promotion5

import app.loyalty.model.DomainEarnInstructions
import app.loyalty.model.LoyaltyFooterTerms

data class LoyaltyFooterData(
        val earnInstructions: DomainEarnInstructions?,
        val termsAndConditions: LoyaltyFooterTerms?,
        val imageBaseUrl: String?
)
