package com.pritebex.ballysports.shell

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/** The switch-to-Spanish popup: a Spanish device on the app's US English, where the configuration offers it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageTest {
    /**
     * The test's rule (StartedApp.composeRule) with its own test dispatcher for the screens' coroutines: the popup's
     * buttons run theirs in the composition's scope, which on a device resumes on the main thread; the rule's default
     * (unconfined) would let a coroutine resumed by another thread (DataStore's write) go on there. This one runs
     * them on the test's thread as the clock advances.
     */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher()).apply { mainClock.autoAdvance = false }

    @Test
    fun switchToSpanishPopupSwitchesTheLanguage() {
        onASpanishDevice {
            val app = popupShown()
            compose.onNodeWithText("Cambiar").performClick()
            app.until("the switch done") { compose.onNodeWithText("LISTO").assertIsDisplayed(); true }
            // the app's texts and the sportsbook's are fetched in Spanish
            assertTrue(StandIn.paths().contains("/web/native/localization/android/es-US.json"))
            assertTrue(StandIn.paths().contains("/web/assets/US-NJ/android/products/sports/languages/es-US.json"))
            compose.onNodeWithText("Hecho").assertIsDisplayed()
        }
    }

    @Test
    fun aDeclinedPopupStaysClosed() {
        onASpanishDevice {
            val app = popupShown()
            val shown = mutableListOf<String>()
            app.navController.addOnDestinationChangedListener { _, destination, _ ->
                shown += app.activity.resources.getResourceEntryName(destination.id)
            }
            compose.onNodeWithText("Ahora no").performClick()
            app.until("the popup closed") { "sportFragment" in shown }
            // the home opened again does not bring the popup back, and the app stays in English
            app.run(3000)
            assertEquals(listOf("switchToSpanishBottomSheetDialogFragment", "sportFragment"), shown)
            compose.onNodeWithText("CAMBIAR IDIOMA").assertDoesNotExist()
            assertTrue(StandIn.paths().none { it.endsWith("/es-US.json") })
        }
    }

    private fun onASpanishDevice(test: () -> Unit) {
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale("es", "US"))
        try {
            test()
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }

    /** The app started where the configuration offers the popup, on the sports home: the popup shows. */
    private fun popupShown(): StartedApp {
        val app = StartedApp.start(compose, files = mapOf(
            SPORTS_CONFIGURATION to """{"accessMode": {"mode": "BESPOKE", "fetchInterval": 60},
                "maintenance": {"maintenanceEnabled": false, "pollingInterval": 60},
                "popupConfig": {"shouldShowLanguageSwitchPopup": true}}""",
            "web/assets/common/native/shared/android/configuration.json" to """{"languageConfig": {"isLanguageSwitchEnabled": true}}""",
            texts("switchToSpanishHeader" to "Cambiar idioma", "switchToSpanishBody" to "La app en espanol",
                "switchToSpanishPrimaryButton" to "Cambiar", "switchToSpanishSecondaryButton" to "Ahora no",
                "switchToSpanishSuccessHeader" to "Listo", "switchToSpanishSuccessBody" to "Ya esta",
                "switchToSpanishSuccessButton" to "Hecho"),
            // the Spanish texts, which the app reads once it has switched
            texts("switchToSpanishSuccessHeader" to "Listo", "switchToSpanishSuccessBody" to "Ya esta",
                "switchToSpanishSuccessButton" to "Hecho").let { (path, text) -> path.replace("en-US", "es-US") to text }))
            .passOnboarding()
        app.until("the switch-to-Spanish popup") { compose.onNodeWithText("CAMBIAR IDIOMA").assertIsDisplayed(); true }
        assertTrue(app.destinationName(), app.destinationName() == "switchToSpanishBottomSheetDialogFragment")
        return app
    }
}
