/*
 * Logs in an account without an occupation, waits for the occupation bottom sheet destination,
 * picks an industry and then a job title through chooseOccupation, and confirms. The saved choice
 * is read from the modify-user request bodies that StandIn records. The second test changes the
 * served occupation list between the popup loading it and the user's pick, so the first save is
 * refused and the popup must stay open for a second choice.
 */
package com.pritebex.ballysports.account

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An account without an occupation: after login the occupation popup asks for it, and the user's choice is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OccupationTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theOccupationPopupSavesTheChosenIndustryAndJobTitle() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "nora@example.com")

        app.until("the occupation popup") { app.destinationName() == "occupationBottomSheetFragment" }
        app.until("the industry field") { compose.onNodeWithTag("Employment_Industry_Finder_textField").assertExists(); true }
        app.screenshot("occupation-popup")
        chooseOccupation(app, "Healthcare", "Nurse")
        compose.onNodeWithText("Confirm").performClick()

        app.until("the popup closed") { app.destinationName() != "occupationBottomSheetFragment" }
        // single() fails unless exactly one modify-user request was sent; endsWith matches it
        // whatever prefix the path has.
        val body = StandIn.received().single { it["path"].asString.endsWith("/whg/modify-user") }["body"].asString
        println(">> $body")
        // Nurse carries id 5 in occupations.json (the second test rewrites that id), and the
        // category id of its industry is checked with it.
        assertTrue(body, body.contains("\"occupationId\":5") && body.contains("\"occupationCategoryId\":2"))
    }

    @Test
    fun aRefusedSaveKeepsThePopupOpenAndTheUserCanChooseAgain() {
        // A slow network: the occupations arrive after the user has tapped the industry field.
        val late = StandIn.dataFile("occupations.json").readText().replaceFirst("{", "{ \"answerDelayMillis\": 3000,")
        val app = StartedApp.start(compose, files = mapOf("occupations.json" to late)).passOnboarding().logInAtHome(compose, "nora@example.com")

        app.until("the occupation popup") { app.destinationName() == "occupationBottomSheetFragment" }
        app.until("the industry field") { compose.onNodeWithTag("Employment_Industry_Finder_textField").assertExists(); true }
        // The hook runs after Healthcare shows in the popup but before it is tapped, so the popup
        // keeps id 5 while StandIn's list now holds 50.
        chooseOccupation(app, "Healthcare", "Nurse") {
            // The server's list no longer holds Nurse once the popup has its list.
            StandIn.putFile("occupations.json", StandIn.dataFile("occupations.json").readText().replace("\"id\": 5,", "\"id\": 50,"))
        }
        compose.onNodeWithText("Confirm").performClick()

        app.until("the save refused") { StandIn.received().any { it["path"].asString.endsWith("/whg/modify-user") } }
        // Two seconds after the refused save, the popup must still be the destination.
        app.run(2000)
        assertEquals("occupationBottomSheetFragment", app.destinationName())
        chooseOccupation(app, "Finance", "Accountant")
        app.until("the confirm button back") { compose.onNodeWithText("Confirm").assertExists(); true }
        compose.onNodeWithText("Confirm").performClick()

        app.until("the popup closed") { app.destinationName() != "occupationBottomSheetFragment" }
        val bodies = StandIn.received().filter { it["path"].asString.endsWith("/whg/modify-user") }.map { it["body"].asString }
        println(">> $bodies")
        // There must be two saves: the refused one with the old id, and the accepted retry.
        assertEquals(2, bodies.size)
        // The second body carries the ids of Finance and Accountant.
        assertTrue(bodies[1], bodies[1].contains("\"occupationId\":3") && bodies[1].contains("\"occupationCategoryId\":1"))
    }

    /** In the open popup: the industry from its finder, then the job title from that industry's list. */
    private fun chooseOccupation(app: StartedApp, industry: String, jobTitle: String, listed: () -> Unit = {}) {
        compose.onNodeWithTag("Employment_Industry_Finder_textField").performClick()
        app.until("the industries") { compose.onNodeWithText(industry).assertExists(); true }
        // listed runs after the industries show and before the tap, the one point where a caller
        // can change the served data.
        listed()
        compose.onNodeWithText(industry).performClick()
        // Job titles come from the chosen industry's list, so the industry is picked and the app
        // is run before the job title field is tapped.
        app.run(1000)
        compose.onNodeWithTag("Employment_Job_Title_textField").performClick()
        app.until("the job titles of $industry") { compose.onNodeWithText(jobTitle).assertExists(); true }
        compose.onNodeWithText(jobTitle).performClick()
        app.run(1000)
    }
}
