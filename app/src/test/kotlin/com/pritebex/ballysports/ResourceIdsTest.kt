/*
 * Checks that resources the code reads by literal number match the values pinned in
 * values/public.xml. The checks compare literals with R constants, resolve literals through the
 * resource table, and inflate the main navigation graph with real fragment and dialog navigators
 * to check its start destination and deep links. A drift in any pinned value makes a numeric read
 * land on a different resource.
 */
package com.pritebex.ballysports

import android.app.Application
import android.net.Uri
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The code reads many resources by number (e.g. inflate(2131558429)); values/public.xml pins each at that
// value. These check a sample of each type against R and through the resource table.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    /**
     * The Robolectric application, whose resources are the app's merged resource table.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun numericIdsEqualR() {
        // Each R constant must equal the literal the code uses, one sample per resource type.
        assertEquals(2131558429, R.layout.activity_main)
        assertEquals(2131951682, R.string.appsflyer_dev_key)
        assertEquals(2131820555, R.plurals.bets_count)
        assertEquals(2131231376, R.drawable.ic_close)
        assertEquals(2131099758, R.color.casino_game_overlay)
        assertEquals(2131165406, R.dimen.elevate_60dp)
        assertEquals(2131296262, R.font.primary_bold)
        assertEquals(2131361912, R.id.alerts)
        // This is the nav host container id, the same one StartedApp uses to find the nav host and
        // this class uses for the fragment navigator below.
        assertEquals(2131362677, R.id.sports_nav)
        assertEquals(2132017929, R.style.Theme_PritebexElevate)
        assertEquals(2130969019, R.attr.edtHint)
        assertEquals(2131755012, R.xml.elevate_nav_graph)
    }

    @Test
    fun numericIdsResolveInTheResourceTable() {
        // These reads use bare literals without R, so they check the numbers exactly as the code
        // writes them.
        assertEquals("Appsflyer dev key", context.getString(2131951682))
        // A format string with two arguments, filled with "2" and "1".
        assertEquals("2 - 1", context.getString(2131952555, "2", "1"))
        // The first 3 selects the plural form and the second 3 fills its placeholder.
        assertEquals("3 SGPs", context.resources.getQuantityString(2131820553, 3, 3))
        // This checks only that the number resolves to a drawable entry.
        assertEquals("drawable", context.resources.getResourceTypeName(2131231336))
        assertTrue(context.resources.getFont(2131296268) != null)
        // Inflating with a null parent is enough to search the tree; the view found by its number
        // must be a ComposeView.
        val root = LayoutInflater.from(context).inflate(2131558535, null)
        assertTrue(root.findViewById<android.view.View>(2131362505) is ComposeView)
    }

    @Test
    fun navGraphHasTheSplashStartAndTheCodesDeepLinks() {
        // FragmentNavigator needs a fragment manager, so a bare FragmentActivity is built and
        // taken through its start by setup().
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // These navigators cover the graph's navigation, fragment and dialog elements; NavInflater
        // throws on an element whose navigator is not registered.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.sports_nav))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph = NavInflater(activity, provider).inflate(R.xml.nav_graph_main)
        // The graph's start destination is a nested graph, so the splash screen is looked up
        // inside it rather than in the top graph.
        val start = graph.findNode(graph.startDestinationId) as NavGraph
        val splash = start.findNode(R.id.splashScreenFragment) as FragmentNavigator.Destination
        assertEquals("com.pritebex.ballysports.presentation.loading.SplashScreenFragment", splash.className)
        // The top graph's start id is the nested graph fade_transition, not the splash screen
        // itself.
        assertEquals(R.id.fade_transition, graph.startDestinationId)
        // The deep-link patterns come from string resources with placeholders, which are filled
        // with sample values before matching.
        val reset = activity.getString(R.string.deeplink_reset_password).replace("{token}", "t1")
        assertTrue(graph.hasDeepLink(Uri.parse(reset)))
        // This literal link carries its argument as a path segment.
        assertTrue(graph.hasDeepLink(Uri.parse("android-app://game/key1")))
        assertTrue(graph.hasDeepLink(Uri.parse(activity.getString(R.string.deeplink_deposit))))
        // the fixture link's placeholder is the argument FixtureDetailsFragmentArgs reads
        val fixture = activity.getString(R.string.fixture_details_link).replace("{fixtureId}", "f1")
            .replace("{marketId}", "m1").replace("{selectionId}", "s1")
        // matchDeepLink returns null when no destination matches, and !! then fails at this line.
        val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(fixture)).build())!!
        assertEquals(R.id.fixtureDetailsFragment, match.destination.id)
        // The argument value is taken from the {fixtureId} placeholder of the matched pattern.
        assertEquals("f1", match.matchingArgs!!.getString("fixtureId"))
    }
}
