/*
 * Routes a chosen feature through the navigator's feature navigation API, using the navigator's
 * own context and nav controller plus the caller's options.
 */
package com.pritebex.ballysports.lobbies.domain.navigation

import app.ui.core.Choice
import androidx.navigation.NavOptions as NavigationContext

internal suspend fun LobbiesNavigator.navigate(
    feature: Choice,
    navigationContext: NavigationContext?
) {
    featureNavigationApi.navigateToFeature(
        context = context,
        navController = navHostController,
        destination = feature,
        navigationContext = navigationContext
    )
}
