package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import destinations.MainDestination
import com.pritebex.ballysports.uicomponents.util.defaultNavOptions

/**
 * There is one branch per HeaderButtonType. Only OPEN_DRAWER is forwarded to the view model; the
 * other buttons navigate directly from here.
 */
internal fun MainActivity.observeActiveHeaderButtonState(buttonType: HeaderButtonType) {
    when (buttonType) {
        HeaderButtonType.OPEN_DRAWER -> {
            mainViewModel.onHeaderButtonClick(buttonType)
        }

        HeaderButtonType.NAVIGATE_BACK_LOGGED_IN -> {
            // This behaves exactly like a system back press.
            onBackPressed()
        }

        // Both NAVIGATE_BACK and NAVIGATE_TO_LOGIN open login with the default navigation options.
        HeaderButtonType.NAVIGATE_BACK, HeaderButtonType.NAVIGATE_TO_LOGIN -> {
            navigator.navigateToFeature(
                navController, MainDestination.LOGIN,
                ScoreboardHelper.defaultNavOptions()
            )
        }

        HeaderButtonType.NAVIGATE_TO_REGISTRATION -> {
            navigator.navigateToRegistration(this, navController)
        }

        HeaderButtonType.NAVIGATE_TO_ACCOUNT -> {
            navigator.navigateToFeature(
                navController, MainDestination.ACCOUNT,
                ScoreboardHelper.defaultNavOptions()
            )
        }

        HeaderButtonType.NAVIGATE_TO_DEPOSIT -> {
            navigateToWebRoute(WebRoute.ACCOUNT_DEPOSIT)
        }

        HeaderButtonType.NAVIGATE_TO_RESPONSIBLE_GAMING -> {
            navigateToWebRoute(WebRoute.ACCOUNT_RESPONSIBLE_GAMING)
        }

        // The balance button is handled by the screens that show it.
        HeaderButtonType.BALANCE -> Unit
    }
}
