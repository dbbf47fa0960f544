package com.pritebex.ballysports.lobbies

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.betslip.EAGLES
import com.pritebex.ballysports.betslip.NINERS
import com.pritebex.ballysports.betslip.NUGGETS
import com.pritebex.ballysports.betslip.sportsSelections
import com.pritebex.ballysports.betslip.storeSelections
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import java.io.File
import org.junit.Assert.assertEquals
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
        val app = startWithMarquee()
        assertTrue(operations("getRecommendedSGPPrePacks").any { it["legs"]?.asInt == 2 && it["numOfFixtures"]?.asInt == 1 })
        assertTrue(operations("getRecommendedParlayPrePacks").any { it["legs"]?.asInt == 3 })

        app.tap("+280")
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("both legs on the slip") { slip.selections.value.map { it.selectionId } == listOf("nfl-kc-buf-ml-kc", "nfl-kc-buf-total-over") }
        app.until("the slip asking for the pack's bets") {
            operations("getSupportedBets").any { it.toString().contains("nfl-kc-buf-total-over") && it.toString().contains("nfl-kc-buf-ml-kc") }
        }
    }

    /**
     * The slip holds 19 selections (stored by an earlier run): the SGP card's pack of two would pass the slip's 20, so
     * it is refused whole and the max-selections alert says so; once the alert is closed, a second try says so again.
     */
    @Test
    fun aPackThatWouldPassTheSlipsTwentyIsRefusedWithTheAlert() {
        val stored = sportsSelections().filterNot { it.selectionId in listOf("nfl-kc-buf-ml-kc", "nfl-kc-buf-total-over") }.take(19)
        storeSelections(*stored.toTypedArray())
        val app = startWithMarquee()
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("the stored selections on the slip") { slip.selections.value.size == 19 }

        repeat(2) { time ->
            app.tap("+280")
            app.until("the max-selections alert (${time + 1})") { app.shows("Max selections reached") && app.shows("You can add up to 20 selections to your bet slip.") }
            assertEquals(stored.map { it.selectionId }, slip.selections.value.map { it.selectionId })
            app.tap("Got it")
            app.until("the alert closed (${time + 1})") { !app.shows("Max selections reached") }
        }
        assertTrue(operations("getSupportedBets").none { it.toString().contains("nfl-kc-buf-total-over") })
    }

    /**
     * The marquee's second card, the MGP card of the server's parlay (the Eagles, the 49ers and the Nuggets to win, +309),
     * scrolled to: with the 49ers already on the slip (stored by an earlier run), its price adds the two legs missing,
     * the 49ers' not twice, and the slip asks for the pack's bets. The price tapped again takes the whole pack off.
     */
    @Test
    fun theMGPCardsPackGoesOnTheSlipAndASecondTapTakesItOff() {
        storeSelections(NINERS)
        val app = startWithMarquee()
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("the stored selection on the slip") { slip.selections.value.map { it.selectionId } == listOf(NINERS.selectionId) }
        assertTrue(!app.shows("+309"))

        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyDescendant(hasText("+280")))
            .performScrollToIndex(1)
        app.tap("+309")
        app.until("the pack's two other legs added") {
            slip.selections.value.map { it.selectionId } == listOf(NINERS, EAGLES, NUGGETS).map { it.selectionId }
        }
        app.until("the slip asking for the pack's bets") {
            operations("getSupportedBets").any { it.toString().contains(EAGLES.selectionId) && it.toString().contains(NUGGETS.selectionId) }
        }

        app.tap("+309")
        app.until("the pack taken off the slip") { slip.selections.value.isEmpty() }
    }

    /** The beta home lobby with a marquee of an SGP and a parlay card, the SGP card (the Chiefs game at +280) shown. */
    private fun startWithMarquee(): StartedApp {
        val home = File(System.getProperty("basedir", "."), "../stubs/server/data/config-service/view/home.json").readText()
            .replaceFirst("\"topContent\": []", """"topContent": [{"sys": {"id": "home-marquee"}, "componentType": "marquee", "data": [
                {"sys": {"id": "sgp"}, "type": "POP_SOLDEDOR", "queryType": "RECOMMENDED_SGP", "count": 1, "legs": 2, "numOfFixtures": 1},
                {"sys": {"id": "mgp"}, "type": "POP_SOLDEDOR", "queryType": "RECOMMENDED_PARLAY", "count": 1, "legs": 3}]}]""")
        val app = StartedApp.start(compose, beta = true, files = mapOf("config-service/view/home.json" to home)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }
        app.until("the SGP card of the Chiefs game at +280") { app.shows("Kansas City Chiefs v Buffalo Bills") && app.shows("+280") }
        return app
    }
}
