/*
 * Starts the beta app with a home view whose tab list gains a "Featured" tab of two event
 * components, each with a limit of 1, then opens that tab and checks the titles, the two queries
 * sent and the events shown. The patched view has to be handed over at start, and onboarding
 * passed and the home lobby reached, before the tab can be tapped.
 */
package com.pritebex.ballysports.lobbies

import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import com.pritebex.ballysports.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A lobby tab of components (COMPONENT_GROUP_STATE): the recommended and the trending fixtures
// (getRecommendedFixtures, getTrendingFixtures), each under its title with its events.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeaturedFixturesTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theFeaturedTabShowsTheRecommendedAndTrendingFixtures() {
        // The home view with a "Featured" tab of two event components
        val home = StandIn.dataFile("config-service/view/home.json").readText()
            .replaceFirst("\"tabItems\": [", """"tabItems": [{"type": "COMPONENT_GROUP_STATE", "name": "Featured", "components": [
                {"componentType": "EVENTS", "queryType": "RECOMMENDED_FIXTURES", "title": "Recommended for you", "limit": 1},
                {"componentType": "EVENTS", "queryType": "TRENDING_FIXTURES", "title": "Trending now", "limit": 1}]},""")
        val app = StartedApp.start(compose, beta = true, files = mapOf("config-service/view/home.json" to home)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }

        app.tap("Featured")
        app.until("both components with their events") { app.shows("Recommended for you") && app.shows("Trending now") }
        // Only the presence of fromDate and toDate is checked, not their values.
        assertTrue(operations("getRecommendedFixtures").any { it["limit"]?.asInt == 1 && it.has("fromDate") && it.has("toDate") })
        assertTrue(operations("getTrendingFixtures").any { it["limit"]?.asInt == 1 })
        // Either team's name passes, so the test does not fix which event each component shows.
        app.until("the events of the components") { app.shows("Kansas City Chiefs") || app.shows("Los Angeles Lakers") }
    }
}
