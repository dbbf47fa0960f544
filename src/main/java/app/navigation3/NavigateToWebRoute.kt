package app.navigation3

import com.pritebex.ballysports.navigation.enums.WebRoute

/** Open a WebRoute. */
public data class NavigateToWebRoute(val webRoute: WebRoute) : UiEffect()
