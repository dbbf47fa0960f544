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
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun forcedUpdateDialogOpensTheStore() {
        val app = StartedApp.start(compose, files = mapOf(
            FORCED_UPDATE to """{"sportsBook": {"minimumVersion": "99.0.0", "isEnabled": true,
                "playStoreAppLink": "market://details?id=com.pritebex.ballysports",
                "playStoreBrowserUrl": "https://play.google.com/store/apps/details?id=com.pritebex.ballysports"}}""",
            texts("forceUpdateTitle" to "Update required", "forceUpdateBody" to "Please update the app", "updateNowLabel" to "UPDATE NOW")))
        app.until("the forced-update dialog") { compose.onNodeWithText("Update required").assertIsDisplayed(); true }
        compose.onNodeWithText("Please update the app").assertIsDisplayed()
        compose.onNodeWithText("UPDATE NOW").performClick()
        app.run(100)

        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("market://details?id=com.pritebex.ballysports", started.intent.dataString)
        // the start stops there: no permission prompt, still the splash screen
        assertEquals("splashScreenFragment", app.destinationName())
        assertTrue(StandIn.paths().any { it.endsWith("/web/assets/US-NJ/android/forced-update.json") })
    }

    @Test
    fun rootedDeviceDialogCloses() {
        ShadowBuild.setTags("test-keys")
        val app = StartedApp.start(compose)
        app.until("the rooted-device dialog") { compose.onNodeWithTag("MainActivityDialog_rooted_device_layout").assertExists(); true }
        compose.onNodeWithText("Rooted device error title").assertIsDisplayed()
        compose.onNodeWithText("Rooted device button").performClick()
        app.until("the dialog closed") { compose.onNodeWithTag("MainActivityDialog_rooted_device_layout").assertDoesNotExist(); true }
        app.passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
    }
}
