package com.pritebex.ballysports.shell

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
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
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun switchToSpanishPopupSwitchesTheLanguage() {
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale("es", "US"))
        try {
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
            compose.onNodeWithText("Cambiar").performClick()
            app.until("the switch done") { compose.onNodeWithText("LISTO").assertIsDisplayed(); true }
            // the app's texts and the sportsbook's are fetched in Spanish
            assertTrue(StandIn.paths().contains("/web/native/localization/android/es-US.json"))
            assertTrue(StandIn.paths().contains("/web/assets/US-NJ/android/products/sports/languages/es-US.json"))
            compose.onNodeWithText("Hecho").assertIsDisplayed()
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }
}
