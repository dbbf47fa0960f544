/*
 * Wraps NavController calls used for info pages, deep links and web view pages. It also checks
 * whether the current back stack entry already shows a given info page. A missing controller ends
 * in a false result, a printed error or a silent return instead of an exception. The exception is
 * navigateToInfoPage, which requires a controller.
 */
package app.navigation6

import android.net.Uri
import android.os.Build
import androidx.navigation.NavController
import app.logging.Log2
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import java.io.Serializable
import java.util.Objects
import navigation.actions.InfoPageNavAction
import navigation.actions.WebViewNavAction
import androidx.navigation.NavDirections as NavAction
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import androidx.navigation.NavOptions as NavigationContext

object NavigationHelper {

    fun isCurrentInfoPage(navController: NavController?, infoPageVariety: InfoPageVariety): Boolean {
        navController ?: return false
        val currentInfoPage: InfoPageVariety? = navController.currentBackStackEntry?.arguments?.let {
            val entry: Serializable? = try {
                // Android 13 and later use the typed getSerializable, while older versions use the
                // untyped one. A ClassCastException in either path is treated as no current info
                // page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("infoPageVariety", InfoPageVariety::class.java)
                } else {
                    it.getSerializable("infoPageVariety")
                }
            } catch (_: ClassCastException) {
                null
            }
            entry as InfoPageVariety?
        }
        Objects.toString(currentInfoPage)
        Log2.warn()
        // Only runtime classes are compared, so two instances of the same subtype with different
        // contents count as a match. It returns false when the entry has no info page argument.
        return infoPageVariety::class.java == currentInfoPage?.let { it::class.java }
    }

    fun navigateDeeplink(
        navController: NavController?,
        uriString: String,
        context: NavigationContext? = null,
    ) {
        val tag = "[navigateDeeplink]"
        if (navController == null) {
            println("Error: $tag Navigation failed due to missing navController")
            return
        }
        // An empty URI string is rejected before Uri.parse is called.
        if (uriString.isEmpty()) {
            println("Error: $tag Navigation failed due to missing navController")
            return
        }
        // The request carries neither an action nor a MIME type, so matching relies on the URI
        // alone.
        val deepLinkRequest = DeepLinkRequest(Uri.parse(uriString), null, null)
        try {
            navController.navigate(deepLinkRequest, context)
        } catch (_: Exception) {
            println("Error: $tag \"Cannot find deeplink $uriString, please make sure to add it into target navigation graph\"")
        }
    }

    fun navigateToInfoPage(
        navController: NavController,
        infoPageVariety: InfoPageVariety,
        context: NavigationContext?,
    ) {
        // The lost-internet dialog is reached by a fixed action id with no arguments. Every other
        // variety is passed as an argument of the info page action.
        val navOptions: NavAction = if (infoPageVariety is InfoPageVariety.LostInternetDialog) {
            NavActionById(R.id.infoLostInternetDialog)
        } else {
            InfoPageNavAction(infoPageVariety)
        }
        navController.navigate(navOptions, context)
    }


    fun navigateToWebPage(
        controller: NavController?,
        webRoute: WebRoute = WebRoute.SPORTS_BOOK_HOME,
        webPageName: WebPageVariety = WebPageVariety.DEFAULT,
        url: String? = null,
        mediatorType: String? = null,
        callback: NavigationContext? = null
    ) {
        // A null controller returns silently, without logging.
        if (controller == null) return
        val navAction: NavAction = WebViewNavAction(
            webRoute,
            webPageName,
            url,
            mediatorType,
        )
        controller.navigate(navAction, callback)
    }
}
