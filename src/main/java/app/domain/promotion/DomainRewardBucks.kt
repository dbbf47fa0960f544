/*
 * Four nullable reward icon URLs, one a dark variant, plus opt-in checkbox content.
 */
package app.domain.promotion

data class DomainRewardBucks(
    val welcomeRewardIconUrl: String?,
    val redeemIconUrl: String?,
    val rewardCurrencyIconUrl: String?,
    val rewardCurrencyDarkIconUrl: String?,
    val optInCheckboxContent: DomainOptInCheckBoxContent?,
)
