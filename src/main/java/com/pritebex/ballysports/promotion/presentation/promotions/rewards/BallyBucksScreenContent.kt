/*
 * Chooses which rewards layout to render from the screen state. Logged-out users get the opt-in
 * layout with login and sign-up actions. Logged-in users get the opt-in layout or the BallyBucks
 * layout, depending on their opt-in state. Consent changes go back through
 * actions.onSetLoyaltyConsent.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState

internal class BallyBucksScreenContent(private val screenState: PromotionHomeUIState, private val actions: BallyBucksScreenInput) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Login is checked before opt-in state, so rewardOptInState is never read for logged-out
        // users.
        if (screenState.isUserLoggedIn) {
            when (screenState.rewardOptInState) {
                // Inside this branch isLoggedIn is always true; tapping opt in calls
                // onSetLoyaltyConsent(true).
                LoyaltyOptInState.OPTED_OUT -> RewardOptInLayout(appearance = screenState.promotionScreenLocale, title = screenState.promotionScreenLocale?.header, loyaltyFooter = screenState.loyaltyFooterData, onOptInClick = { actions.onSetLoyaltyConsent(true) }, isLoggedIn = screenState.isUserLoggedIn, navigateToWeb = actions.navigateToWeb, optInTerms = screenState.optInCheckboxContent)
                // Opting out sends onSetLoyaltyConsent(false), and redeem confirmations go
                // straight to actions.onRedeemConfirmed.
                LoyaltyOptInState.OPTED_IN -> BallyBucksLayout(appearance = screenState.promotionScreenLocale, imageUrl = screenState.redeemIconUrl, ballyBucksIconUrl = screenState.rewardCurrencyIconUrl, bonusIconUrl = screenState.rewardCurrencyDarkIconUrl, redeemableBalance = screenState.redeemableLoyaltyData, loyaltyFooter = screenState.loyaltyFooterData, redeemNotice = screenState.redeemErrorAlert, redeemStatus = screenState.redeemStatus, onRedeemConfirmed = actions.onRedeemConfirmed, onOptOutClick = { actions.onSetLoyaltyConsent(false) }, navigateToUrl = { actions.navigateToWeb(it) })
            }
        } else {
            // Here isLoggedIn is always false, and the layout gets login and sign-up handlers
            // instead of an opt-in handler.
            RewardOptInLayout(appearance = screenState.promotionScreenLocale, title = screenState.promotionScreenLocale?.header, loyaltyFooter = screenState.loyaltyFooterData, onLoginClick = actions.onLoginClick, onSignUpClick = actions.onRegistrationClick, isLoggedIn = screenState.isUserLoggedIn, navigateToWeb = { actions.navigateToWeb(it) })
        }
    }
}
