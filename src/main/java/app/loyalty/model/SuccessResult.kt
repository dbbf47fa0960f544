/*
 * Success case of LoyaltyResult, with earn instructions and terms, either possibly null; toString
 * prints it as Success.
 */
package app.loyalty.model

data class SuccessResult(
    val earnInstructions: DomainEarnInstructions?,
    val termsAndConditions: LoyaltyFooterTerms?,
) : LoyaltyResult() {
    override fun toString(): String =
        "Success(earnInstructions=$earnInstructions, termsAndConditions=$termsAndConditions)"
}
