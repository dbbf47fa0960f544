package com.pritebex.ballysports.lobbies

import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The event screen's Pre-packs tab: the event's same-game pre-packs (getKambiPrePacks, watched from the cache), a
// card each, whose button puts the whole pack on the slip.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrePacksTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun thePrePacksTabShowsTheEventsPrePackWhichGoesOnTheSlip() {
        val app = startOnHomeLobby(compose).tap("Live").openEvent("Kansas City Chiefs")

        // The tab row is composed again as the event's data arrive: a tap meanwhile may miss the tab
        app.until("the event's pre-pack, at +280") {
            if (!app.shows("+280")) app.tap("Pre-packs").run(300)
            app.shows("+280")
        }
        assertTrue(operations("getKambiPrePacks").any { it.toString().contains("nfl-kc-buf") })

        app.tap("+280")
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("both legs on the slip") { slip.selections.value.map { it.selectionId } == listOf("nfl-kc-buf-ml-kc", "nfl-kc-buf-total-over") }
        app.until("the slip asking for the pack's bets") {
            operations("getSupportedBets").any { it.toString().contains("nfl-kc-buf-total-over") && it.toString().contains("nfl-kc-buf-ml-kc") }
        }
    }
}
