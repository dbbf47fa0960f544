/*
 * Earn instructions section with a title, instruction entries and footer lines, all nullable.
 */
package app.loyalty.model

data class DomainEarnInstructions(
    val title: String?,
    val instructions: List<DomainLoyaltyRewardEarnInstruction?>?,
    val footer: List<String?>?,
)
