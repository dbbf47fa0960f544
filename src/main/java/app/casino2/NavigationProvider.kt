/*
 * Wraps the host's FeatureNavigationImpl as the casino's NavigationApi and adds no behaviour.
 */
package app.casino2

import casinohost.NavigationApi
import com.pritebex.ballysports.navigation.FeatureNavigationImpl

internal class NavigationProvider(
    val navigationApi: FeatureNavigationImpl
) : NavigationApi
