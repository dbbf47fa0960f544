/*
 * Immutable snapshot of what the promotion home screen renders: icon URLs, screen type, opt-in and
 * login state, plus nullable redeem, footer, checkbox and locale parts. redeemStatus accepts any
 * PromotionSectionBase, such as a header or a description section. Only loyaltyHeaderItem has a
 * default, null, so callers may leave it out.
 */
package app.promotion5

import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionScreenType

data class PromotionHomeUIState (
    val welcomeRewardIconUrl: String?,
    val redeemIconUrl:String?,
    val rewardCurrencyIconUrl:String?,
    val rewardCurrencyDarkIconUrl:String?,
    val screenType: PromotionScreenType,
    val rewardOptInState: LoyaltyOptInState,
    val isUserLoggedIn: Boolean,
    val redeemStatus: app.promotion5.PromotionSectionBase?,
    val redeemableLoyaltyData: app.promotion5.RedeemableLoyaltyData?,
    val redeemErrorAlert: app.promotion5.RedeemErrorAlertData?,
    val loyaltyFooterData: app.promotion5.LoyaltyFooterData?,
    val optInCheckboxContent: app.promotion5.PresentationOptInCheckBoxContent?,
    val promotionScreenLocale: app.locale3.LocaleInfo?,
    val loyaltyHeaderItem: com.pritebex.ballysports.promotion.domain.viewmodels.LoyaltyHeaderItem? = null,
)
