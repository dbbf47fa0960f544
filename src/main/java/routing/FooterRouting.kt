package routing

import android.content.Context
import androidx.navigation.NavController
import app.ui.core.Choice
import com.pritebex.ballysports.R
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety

/** Opens an internal page of the web front end (a footer link) in the app's web view. */
fun FeatureNavigationImpl.navigateToUrl(navController: NavController?, url: String) =
    navigateToWebView(navController, url, null, WebPageVariety.DEFAULT, null)

/**
 * Opens the debug settings screen (the footer's "Debug Settings" link of debug builds); [entry] is
 * the debug menu's entry point (DefaultHolder), which has no deep link of its own.
 */
@Suppress("UNUSED_PARAMETER")
fun FeatureNavigationImpl.navigateToDebug(context: Context, navController: NavController, entry: Choice) =
    navigateWith(navController) { navigate(R.id.debugFragment) }
