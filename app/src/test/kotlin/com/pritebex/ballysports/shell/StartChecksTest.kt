/*
 * Drives the app's start through its checks, each test starting its own app with StartedApp.start
 * and the files it should be served. A served forced-update file whose minimumVersion lies above
 * the app's version blocks the start with a page and a dialog; one whose minimum equals the app's
 * version lets a retry through; an unreadable one must not stop the start. A build tagged
 * "test-keys" shows the rooted-device dialog. StandIn.paths() is counted before and after a click,
 * so that a wait ends only when one more fetch of the file has been made.
 */
package com.pritebex.ballysports.shell

import android.content.Intent
import android.os.Build
import androidx.compose.ui.test.assertIsDisplayed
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild

/** The checks of the start: forced update, rooted device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartChecksTest {
    /**
     * The rule that StartedApp.start is given; each test's app and its Compose nodes are reached
     * through it.
     */
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun forcedUpdateDialogOverItsPageOpensTheStore() {
        val app = startBelowTheMinimum()
        // the page blocks the start; the dialog is drawn over it
        assertEquals("infoPageFragment", app.destinationName())
        compose.onNodeWithText("Please update the app").assertIsDisplayed()
        // The dialog's button is expected to do two things: close the dialog and start an
        // ACTION_VIEW activity with the file's playStoreAppLink.
        compose.onNodeWithText("UPDATE NOW").performClick()
        app.until("the dialog closed") { compose.onNodeWithText("UPDATE NOW").assertDoesNotExist(); true }

        // nextStartedActivity returns the activity start that Robolectric's shadow application
        // recorded; if no start was recorded it returns null, and the next line fails.
        val started = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.pritebex.ballysports", started.dataString)
        // the page stays: the version is still below the minimum
        compose.onNodeWithTag("InfoPage_configurationUnexpectedError_layout").assertExists()
        // Only the end of the path is matched, so the host and any prefix before /web do not
        // matter.
        assertTrue(StandIn.paths().any { it.endsWith("/web/assets/US-NJ/android/forced-update.json") })
    }

    @Test
    fun forcedUpdatePageGoesWhenItsRetryFindsTheVersionSupported() {
        val app = startBelowTheMinimum()
        // Closes the dialog first, so that the page's own retry button is the one clicked below.
        compose.onNodeWithText("UPDATE NOW").performClick()
        // a retry while the version is still below the minimum: the page stays and offers its retry again
        val refused = StandIn.paths().count { it.endsWith(FORCED_UPDATE) }
        compose.onNodeWithTag("InfoPage_primary_button").performClick()
        app.until("the refused retry") { StandIn.paths().count { it.endsWith(FORCED_UPDATE) } > refused }
        app.until("the retry offered again") { compose.onNodeWithTag("InfoPage_primary_button").assertExists(); true }
        assertEquals("infoPageFragment", app.destinationName())
        // the served minimum comes down to the app's version (14.3.0): the page's retry prepares the configuration again
        StandIn.putFile(FORCED_UPDATE, forcedUpdate("14.3.0"))
        val fetches = StandIn.paths().count { it.endsWith(FORCED_UPDATE) }
        compose.onNodeWithTag("InfoPage_primary_button").performClick()
        app.until("the page closed") { app.destinationName() != "infoPageFragment" }
        // A new fetch was made, so the page closed because of the retry and not because of state
        // the app already held.
        assertTrue(StandIn.paths().count { it.endsWith(FORCED_UPDATE) } > fetches)
    }

    /** Starts with a served minimum above the app's version, until the forced-update page and its dialog show. */
    private fun startBelowTheMinimum() = StartedApp.start(compose, files = mapOf(FORCED_UPDATE to forcedUpdate("99.0.0"),
            texts("forceUpdateTitle" to "Update required", "forceUpdateBody" to "Please update the app", "updateNowLabel" to "UPDATE NOW")))
        .until("the forced-update page") { compose.onNodeWithTag("InfoPage_configurationUnexpectedError_layout").assertExists(); true }
        .until("the forced-update dialog") { compose.onNodeWithText("Update required").assertIsDisplayed(); true }

    /**
     * The only field the tests vary is minimumVersion; playStoreAppLink is the value asserted as
     * the started intent's data.
     */
    private fun forcedUpdate(minimum: String) = """{"sportsBook": {"minimumVersion": "$minimum", "isEnabled": true,
        "playStoreAppLink": "market://details?id=com.pritebex.ballysports",
        "playStoreBrowserUrl": "https://play.google.com/store/apps/details?id=com.pritebex.ballysports"}}"""

    @Test
    fun anUnreadableForcedUpdateFileDoesNotHoldUpTheStart() {
        // "not json" cannot be parsed; the start must still reach the sports home after
        // onboarding, with no dialog asserted on.
        val app = StartedApp.start(compose, files = mapOf(FORCED_UPDATE to "not json"))
        app.passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
    }

    @Test
    fun rootedDeviceDialogCloses() {
        // Sets Build.TAGS; "test-keys" is the tag that should make the start queue the
        // rooted-device dialog.
        ShadowBuild.setTags("test-keys")
        val app = StartedApp.start(compose)
        app.until("the rooted-device dialog") { compose.onNodeWithTag("MainActivityDialog_rooted_device_layout").assertExists(); true }
        compose.onNodeWithText("Rooted device error title").assertIsDisplayed()
        compose.onNodeWithText("Rooted device button").performClick()
        app.until("the dialog closed") { compose.onNodeWithTag("MainActivityDialog_rooted_device_layout").assertDoesNotExist(); true }
        // Onboarding is passed only after the dialog is closed, since the dialog is drawn over the
        // start.
        app.passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
    }
}
