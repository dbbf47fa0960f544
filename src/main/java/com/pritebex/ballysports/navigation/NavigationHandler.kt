package com.pritebex.ballysports.navigation

import com.pritebex.ballysports.models.enums.InfoPageVariety
import app.navigation6.NavigationHelper

/**
 * Navigates to the requested info page unless it is already the current one.
 */
internal class NavigationHandler(
    private val navigator: InfoPageNavigator,
) : suspend (InfoPageVariety?) -> Unit {
    override suspend fun invoke(variety: InfoPageVariety?) {
        // Skipping the current page avoids pushing a duplicate destination. A null variety or
        // missing nav controller navigates nowhere.
        if (variety != null && !NavigationHelper.isCurrentInfoPage(navigator.navController, variety)) {
            navigator.navController?.let { NavigationHelper.navigateToInfoPage(it, variety, null) }
        }
    }
}
