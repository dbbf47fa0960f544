package webnavigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.ui.core.FeatureNavigation
import app.ui.core.NavigationResult
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute

/** Opens a web route in the default page variety (FeatureNavigation.navigateToWebView), as the screens' navigators call it. */
suspend fun FeatureNavigation.navigateToWebRoute(
    navController: NavController?,
    webRoute: WebRoute,
    navigationContext: NavOptions? = null,
): NavigationResult = navigateToWebView(navController, webRoute, WebPageVariety.DEFAULT, navigationContext)

suspend fun FeatureNavigation.openWebRoute(
    navController: NavController?,
    webRoute: WebRoute,
    navigationContext: NavOptions? = null,
): NavigationResult = navigateToWebRoute(navController, webRoute, navigationContext)

/** The same call with the feature navigation as an argument (RegistrationNavigator). */
object NavigationCommand {
    suspend fun navigateToWebRoute(
        featureNavigationApi: FeatureNavigation,
        navController: NavController?,
        route: WebRoute,
        navigationContext: NavOptions? = null,
    ): NavigationResult = featureNavigationApi.navigateToWebRoute(navController, route, navigationContext)
}
