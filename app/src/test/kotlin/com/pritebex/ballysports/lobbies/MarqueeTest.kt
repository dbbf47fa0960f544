package com.pritebex.ballysports.lobbies

import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The home lobby's marquee (top content) of a same-game parlay card (getRecommendedSGPPrePacks) and a multi-game
// parlay card (getRecommendedParlayPrePacks); the SGP card (the first) shows its pack's price, which puts the pack's
// legs on the slip.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarqueeTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theMarqueeShowsAPrePackCardWhosePackGoesOnTheSlip() {
        val home = File(System.getProperty("basedir", "."), "../stubs/server/data/config-service/view/home.json").readText()
            .replaceFirst("\"topContent\": []", """"topContent": [{"sys": {"id": "home-marquee"}, "componentType": "marquee", "data": [
                {"sys": {"id": "sgp"}, "type": "POP_SOLDEDOR", "queryType": "RECOMMENDED_SGP", "count": 1, "legs": 2, "numOfFixtures": 1},
                {"sys": {"id": "mgp"}, "type": "POP_SOLDEDOR", "queryType": "RECOMMENDED_PARLAY", "count": 1, "legs": 3}]}]""")
        val app = StartedApp.start(compose, beta = true, files = mapOf("config-service/view/home.json" to home)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }

        app.until("the SGP card of the Chiefs game at +280") { app.shows("Kansas City Chiefs v Buffalo Bills") && app.shows("+280") }
        assertTrue(operations("getRecommendedSGPPrePacks").any { it["legs"]?.asInt == 2 && it["numOfFixtures"]?.asInt == 1 })
        assertTrue(operations("getRecommendedParlayPrePacks").any { it["legs"]?.asInt == 3 })

        app.tap("+280")
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("both legs on the slip") { slip.selections.value.map { it.selectionId } == listOf("nfl-kc-buf-ml-kc", "nfl-kc-buf-total-over") }
        app.until("the slip asking for the pack's bets") {
            operations("getSupportedBets").any { it.toString().contains("nfl-kc-buf-total-over") && it.toString().contains("nfl-kc-buf-ml-kc") }
        }
    }
}
