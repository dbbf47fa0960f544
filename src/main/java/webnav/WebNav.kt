package webnav

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.ui.core.FeatureNavigation
import app.ui.core.NavigationResult
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import webnavigation.navigateToWebRoute

/** Opens a web route through the feature navigation (AccountNavigator's form of webnavigation.navigateToWebRoute). */
suspend fun openWebRoute(
    featureNavigation: FeatureNavigation,
    navController: NavController?,
    webRoute: WebRoute,
    navigationContext: NavOptions? = null,
): NavigationResult = featureNavigation.navigateToWebRoute(navController, webRoute, navigationContext)

/** Opens a web page by its URL in the default page variety. */
suspend fun openWebUrl(
    featureNavigation: FeatureNavigation,
    navController: NavController?,
    url: String,
    navigationContext: NavOptions? = null,
): NavigationResult = featureNavigation.navigateToWebView(navController, url, null, WebPageVariety.DEFAULT, navigationContext)
