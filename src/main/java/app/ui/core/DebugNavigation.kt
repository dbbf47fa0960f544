package app.ui.core

import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import webview.NavigationContext

/**
 * Implemented by com/pritebex/ballysports/debug/domain/navigation/DebugNavigator.kt; declares the members its implementations provide.
 */
interface DebugNavigation {
    fun navigateToWebView(context: NavigationContext?, webPageVariety: WebPageVariety, webRoute: WebRoute)
}
