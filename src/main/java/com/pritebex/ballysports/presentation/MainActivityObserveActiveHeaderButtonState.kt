package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import destinations.MainDestination
import com.pritebex.ballysports.uicomponents.util.defaultNavOptions

/**
 * There is one branch per HeaderButtonType; each button navigates directly from here.
 */
internal fun MainActivity.observeActiveHeaderButtonState(buttonType: HeaderButtonType) {
    when (buttonType) {
        // The logo (the app has no drawer) takes the user back to the home screen.
        HeaderButtonType.OPEN_DRAWER -> {
            navigator.popBackToHome(navController)
        }

        HeaderButtonType.NAVIGATE_BACK_LOGGED_IN, HeaderButtonType.NAVIGATE_BACK -> {
            // This behaves exactly like a system back press, logged in or not.
            onBackPressed()
        }

        // NAVIGATE_TO_LOGIN opens login with the default navigation options.
        HeaderButtonType.NAVIGATE_TO_LOGIN -> {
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
