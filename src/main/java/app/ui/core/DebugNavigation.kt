package app.ui.core

import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import androidx.navigation.NavOptions

/**
 * Implemented by com/pritebex/ballysports/debug/domain/navigation/DebugNavigator.kt; declares the members its implementations provide.
 */
interface DebugNavigation {
    fun navigateToWebView(context: NavOptions?, webPageVariety: WebPageVariety, webRoute: WebRoute)
}
