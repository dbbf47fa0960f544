package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState

private class BallyBucksScreenContent(private val screenState: PromotionHomeUIState, private val actions: BallyBucksScreenInput) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Logged-out users always get the opt-in layout with login and registration actions,
        // whatever rewardOptInState holds.
        if (screenState.isUserLoggedIn) {
            when (screenState.rewardOptInState) {
                // Accepting sends true to the same consent handler that the opted-in dismiss
                // calls.
                RewardOptInState.NoOptIn -> RewardsLayouts.rewardOptInLayout(layoutData = screenState.promotionScreenLocale, rewardIconUrl = screenState.welcomeRewardIconUrl, loyaltyFooterData = screenState.loyaltyFooterData, onSetLoyaltyConsent = { actions.onSetLoyaltyConsent(true) }, isUserLoggedIn = screenState.isUserLoggedIn, navigateToWeb = actions.navigateToWeb, optInCheckboxContent = screenState.optInCheckboxContent)
                // Dismissing withdraws consent by sending false, and value changes go straight to
                // onRedeemConfirmed.
                RewardOptInState.OptedIn -> RewardsLayouts.ballyBucksLayout(layoutData = screenState.promotionScreenLocale, iconUrl = screenState.redeemIconUrl, lightRewardIconUrl = screenState.rewardCurrencyIconUrl, darkRewardIconUrl = screenState.rewardCurrencyDarkIconUrl, rewardsState = screenState.redeemableLoyaltyData, colors = screenState.loyaltyFooterData, textStyles = screenState.redeemErrorAlert, shapes = screenState.redeemStatus, onValueChange = actions.onRedeemConfirmed, onDismiss = { actions.onSetLoyaltyConsent(false) }, onAction = { actions.navigateToWeb(it) })
            }
        } else {
            RewardsLayouts.rewardOptInLayout(layoutData = screenState.promotionScreenLocale, rewardIconUrl = screenState.welcomeRewardIconUrl, loyaltyFooterData = screenState.loyaltyFooterData, onLogin = actions.onLoginClick, onRegister = actions.onRegistrationClick, isUserLoggedIn = screenState.isUserLoggedIn, navigateToWeb = { actions.navigateToWeb(it) })
        }
    }
}
