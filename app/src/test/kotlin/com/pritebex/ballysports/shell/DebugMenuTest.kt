package com.pritebex.ballysports.shell

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The debug menu (My Account's debug option) and each of its screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugMenuTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun eachOptionOpensItsScreen() {
        // the account screen's menu offers the debug settings (served as a debug configuration would)
        val app = StartedApp.start(compose, files = mapOf(
            SPORTS_VIEW_CONFIGURATION to """{"viewConfig": {"accountScreen": {"menu": [
                {"header": "sports__viewconfig__account__tools", "options": [{"name": "sports__viewconfig__account__debug", "url": "debug"}]}]}}}""",
            texts(pack = mapOf("sports__viewconfig__account__tools" to "Tools", "sports__viewconfig__account__debug" to "Debug Settings"))))
            .passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://ballysports/account")))
        app.until("My Account's debug option") { compose.onNodeWithText("Debug Settings").assertExists(); true }
        compose.onNodeWithText("Debug Settings").performSemanticsAction(SemanticsActions.OnClick)
        app.until("the debug menu") { app.destinationName() == "debugFragment" }

        // (the log entries' screen reads the device's logcat, which a test's host does not have)
        val screens = listOf(
            "Feature Toggle" to "featureToggleFragment",
            "Configuration" to "debugConfigurationFragment", "Compliance" to "debugComplianceFragment",
            "Environment Switcher" to "debugEnvironmentFragment", "Jurisdiction Switcher" to "jurisdictionSwitcherFragment",
            "Language Switcher" to "debugLanguageSwitcherFragment", "Login Credentials" to "loginCredentialFragment",
            "Look Up" to "debugLookUpFragment", "Maintenance" to "debugMaintenanceFragment",
            "Universal Onboarding" to "universalOnboardingConfigFragment", "Vpn Info" to "vpnInfoFragment",
            "Acknowledgements" to "acknowledgementsFragment",
        )
        for ((title, screen) in screens) {
            compose.onNodeWithText(title).performSemanticsAction(SemanticsActions.OnClick)
            app.until(title) { app.destinationName() == screen }
            app.run(300)
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.until("the debug menu after $title") { app.destinationName() == "debugFragment" }
        }
        // the jurisdiction switcher asked the gateway for the jurisdictions
        assertTrue(StandIn.paths().contains("/whg/jurisdictions/list-all"))
    }
}
