/*
 * Builds a NavController over the app's main graph whose fragment and dialog navigators only
 * record destinations, then drives NavigationHelper against it. Deep links, the web page screen
 * and the info pages are checked through the current destination and the back stack entry's
 * arguments. A new controller starts at the graph's start destination for each test.
 */
package app.navigation6

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Screens reached through the main navigation graph (res/xml/nav_graph_main) the way the app's
// NavigationHelper reaches them: deep links, the web page screen and the info pages. The fragments are
// not created (destinations are recorded only, as navigation-testing's TestNavigatorProvider does).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationHelperTest {
    /**
     * On navigate it returns the destination unchanged, so NavController pushes a back stack entry
     * with its arguments without any fragment being created.
     */
    private class Recording(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Always reports a successful pop, so any back-stack pop the helper performs goes through.
         */
        override fun popBackStack() = true
    }

    private val controller = NavController(RuntimeEnvironment.getApplication()).apply {
        // The provider must be set before setGraph, because inflation asks it for a navigator for
        // every element name, and an unregistered name would make inflation fail.
        navigatorProvider = NavigatorProvider().also { provider ->
            provider.addNavigator(NavGraphNavigator(provider))
            provider.addNavigator("fragment", Recording("fragment"))
            provider.addNavigator("dialog", Recording("dialog"))
        }
        // Setting the graph navigates at once to its start destination, which the first deep-link
        // assertion reads.
        setGraph(R.xml.nav_graph_main)
    }

    @Test
    fun deepLinksOpenTheirScreenAndAnUnknownOneIsIgnored() {
        // The graph's start is a nested graph whose own start is the splash screen, and the
        // controller follows it down to the splash.
        assertEquals(R.id.splashScreenFragment, controller.currentDestination!!.id)
        NavigationHelper.navigateDeeplink(controller, "android-app://login")
        assertEquals(R.id.loginFragment, controller.currentDestination!!.id)
        // An unmatched link leaves the login screen current, and no exception leaves the helper.
        NavigationHelper.navigateDeeplink(controller, "android-app://no-such-screen")
        assertEquals(R.id.loginFragment, controller.currentDestination!!.id)
    }

    @Test
    fun webPagesAndInfoPagesOpenWithTheirArguments() {
        // The route and the url end up as the destination's arguments under the keys read below.
        NavigationHelper.navigateToWebPage(controller, WebRoute.ACCOUNT_DEPOSIT, url = "https://pay.test/")
        assertEquals(R.id.webViewFragment, controller.currentDestination!!.id)
        // The arguments are read from the back stack entry the recorded navigation created, since
        // no fragment exists to receive them.
        val web = controller.currentBackStackEntry!!.arguments!!
        assertEquals(WebRoute.ACCOUNT_DEPOSIT, web.getParcelable<WebRoute>("webRoute"))
        assertEquals("https://pay.test/", web.getString("url"))

        val noJurisdiction = InfoPageVariety.NoJurisdiction(resources = InfoPageVariety.defaultResources)
        NavigationHelper.navigateToInfoPage(controller, noJurisdiction, null)
        assertEquals(R.id.infoPageFragment, controller.currentDestination!!.id)
        // A NoJurisdiction with a different errorCode still counts as the current page, so the
        // check ignores errorCode, while a LostInternet variety does not match.
        assertTrue(NavigationHelper.isCurrentInfoPage(controller, InfoPageVariety.NoJurisdiction(errorCode = 3, resources = InfoPageVariety.defaultResources)))
        assertFalse(NavigationHelper.isCurrentInfoPage(controller, InfoPageVariety.LostInternet(resources = InfoPageVariety.defaultResources)))

        // Another variety leads to its own destination, and the recording navigators record it as
        // well.
        NavigationHelper.navigateToInfoPage(controller, InfoPageVariety.LostInternetDialog(resources = InfoPageVariety.defaultResources), null)
        assertEquals(R.id.lostInternetDialogFragment, controller.currentDestination!!.id)
    }
}
