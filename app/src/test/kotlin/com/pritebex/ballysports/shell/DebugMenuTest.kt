package com.pritebex.ballysports.shell

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import app.startup2.AppLaunchCoordinator
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.datastore.preferences.core.Preferences
import com.pritebex.ballysports.debug.data.repositories.feature.FeatureTogglesRepository
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import app.locale3.SpanishLocale
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.networking.repositories.EnvironmentRepository
import com.pritebex.ballysports.presentation.MainActivity
import android.os.Looper
import java.security.Permission
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.lobbies.presentation.fragments.FixtureDetailsFragment
import com.pritebex.ballysports.lobbies.presentation.fragments.GroupLobbyFragment
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import debug.DebugCredentials
import kotlinx.coroutines.runBlocking
import com.pritebex.ballysports.casino.jobs.openCasinoTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.PreferenceKeys

/** The debug menu (My Account's debug option) and each of its screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugMenuTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun eachOptionOpensItsScreen() {
        val app = debugMenu()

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
            app.openDebugScreen(title, screen)
            app.run(300)
            app.back("debugFragment")
        }
        // the jurisdiction switcher asked the gateway for the jurisdictions
        assertTrue(StandIn.paths().contains("/whg/jurisdictions/list-all"))
    }

    @Test
    fun lookUpOpensTheGroupLobbyAndTheEvent() {
        val app = debugMenu()
        app.openDebugScreen("Look Up", "debugLookUpFragment")
        // a path with a digit is neither an event id nor a group path: nothing opens
        lookUp(app, "basketball/usa/nba1")
        app.run(1000)
        assertEquals("debugLookUpFragment", app.destinationName())

        lookUp(app, "basketball/usa/nba")
        app.until("the group lobby") { app.screen is GroupLobbyFragment }
        app.until("the group's view asked for") {
            StandIn.paths().any { it.startsWith("/config-service/view/group") && it.contains("path=basketball/usa/nba") }
        }
        app.back("debugLookUpFragment")

        lookUp(app, "4000000016")
        app.until("the event screen") { app.screen is FixtureDetailsFragment }
        app.until("the event's view asked for") {
            StandIn.paths().any { it.startsWith("/config-service/view/fixture") && it.contains("fixtureId=4000000016") }
        }
    }

    @Test
    fun loginCredentialsAreStoredWhereTheLoginReadsThem() {
        val app = debugMenu()
        app.openDebugScreen("Login Credentials", "loginCredentialFragment")
        app.until("the credential fields") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("qa.debug@example.com")
        app.run(300)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Debug123!")
        // stored under the key the login's prefill reads (LoginViewModel.setDebugCredentials), in its form
        app.until("the credentials stored") { storedCredentials() == DebugCredentials("qa.debug@example.com", "Debug123!") }

        // the screen opened again shows them; its button clears them
        app.back("debugFragment")
        app.openDebugScreen("Login Credentials", "loginCredentialFragment")
        app.until("the stored credentials shown") { compose.onNodeWithText("qa.debug@example.com").assertExists(); true }
        compose.onNodeWithText("Debug123!").assertExists()
        compose.onNodeWithText("Continue label", ignoreCase = true).performClick()
        app.until("the credentials cleared") { storedCredentials() == null }
    }

    @Test
    fun maintenanceSwitchShowsTheMaintenancePageOnTheNextPoll() {
        // the served configuration has no maintenance on; its poll runs every second
        val configuration = StandIn.dataFile(SPORTS_CONFIGURATION).readText()
            .replace(""""pollingInterval": 60""", """"pollingInterval": 1, "title": "Debug maintenance"""")
        val app = debugMenu(mapOf(SPORTS_CONFIGURATION to configuration))
        app.openDebugScreen("Maintenance", "debugMaintenanceFragment")
        app.run(2500)
        assertEquals("debugMaintenanceFragment", app.destinationName())

        val polls = StandIn.paths().count { it.endsWith("/products/sports/configuration.json") }
        // the screen's one row: the maintenance switch
        compose.onNode(isToggleable()).performClick()
        app.until("the maintenance page") { app.destinationName() == "infoPageFragment" }
        app.until("its served title") { compose.onNodeWithText("Debug maintenance").assertExists(); true }
        assertTrue(StandIn.paths().count { it.endsWith("/products/sports/configuration.json") } > polls)
    }

    @Test
    fun maintenanceSwitchShowsTheModeItWasLeftIn() {
        // (the maintenance poll, which would show the maintenance page, is an hour away)
        val configuration = StandIn.dataFile(SPORTS_CONFIGURATION).readText().replace(""""pollingInterval": 60""", """"pollingInterval": 3600""")
        val app = debugMenu(mapOf(SPORTS_CONFIGURATION to configuration))
        val mode = StartedApp.component.maintenanceModeManagerProvider.get() as AppLaunchCoordinator
        app.openDebugScreen("Maintenance", "debugMaintenanceFragment")
        app.until("the switch off") { compose.onNode(isToggleable()).assertIsOff(); true }
        compose.onNode(isToggleable()).performClick()
        app.until("the mode on") { mode.fetchStarted }

        // the screen opened again shows the mode on; its tap turns it off
        app.back("debugFragment")
        app.openDebugScreen("Maintenance", "debugMaintenanceFragment")
        app.until("the switch on") { compose.onNode(isToggleable()).assertIsOn(); true }
        compose.onNode(isToggleable()).performClick()
        app.until("the mode off") { !mode.fetchStarted }
    }

    @Test
    fun gameServiceTestModeToggleReachesTheCasinosGameRequests() {
        val app = featureToggles()
        compose.onNode(isToggleable()).performClick()
        app.run(500)

        // back to the sports home, then the casino, whose game feed asks in test mode
        app.back("debugFragment")
        app.back("account")
        app.back("sportFragment")
        app.openCasinoTab(compose)
        app.until("the casino's games asked for") { StandIn.paths().any { it.startsWith("/game-service/api/games") } }
        val games = StandIn.paths().filter { it.startsWith("/game-service/api/games") }
        assertTrue(games.toString(), games.all { "testMode=true" in it })
    }

    @Test
    fun featureToggleShowsItsNewStateAtOnce() {
        val app = featureToggles()
        compose.onNode(isToggleable()).assertIsOff().performClick()
        // the switch shows the tap at once, and the flag that the casino's game requests read is on
        app.until("the switch on") { compose.onNode(isToggleable()).assertIsOn(); true }
        assertTrue(gameServiceTestMode())
        compose.onNode(isToggleable()).performClick()
        app.until("the switch off") { compose.onNode(isToggleable()).assertIsOff(); true }
        assertFalse(gameServiceTestMode())
    }

    @Test
    fun languageSwitcherSwitchesTheAppToSpanishAndRelaunchesIt() {
        val app = debugMenu()
        app.openDebugScreen("Language Switcher", "debugLanguageSwitcherFragment")
        app.pickFromDropdown("SpanishLocale")
        val exits = refusingExit { app.relaunch() }

        app.until("the Spanish texts fetched") { StandIn.paths().contains("/web/native/localization/android/es-US.json") }
        val locale = StartedApp.component.appLocaleManagerProvider.get() as AppLocaleManager
        app.until("the app in Spanish") { locale.currentLocale.value is SpanishLocale }
        assertRelaunched(exits)
    }

    @Test
    fun environmentSwitcherStoresThePickedEnvironment() {
        val app = debugMenu()
        app.openDebugScreen("Environment Switcher", "debugEnvironmentFragment")
        app.until("the stored environment") { compose.onNodeWithText("DEV").assertExists(); true }
        app.pickFromDropdown("QA")
        val exits = refusingExit { app.relaunch() }

        // stored (name and build type, which the app's configuration reads at its next start), and shown
        val environments = StartedApp.component.environmentRepositoryProvider.get() as EnvironmentRepository
        app.until("QA stored") { runBlocking { environments.getEnvironmentName() == "QA" && environments.buildType() == "qa" } }
        assertRelaunched(exits)
        app.back("debugFragment")
        app.openDebugScreen("Environment Switcher", "debugEnvironmentFragment")
        app.until("QA shown") { compose.onNodeWithText("QA").assertExists(); true }
        compose.onNodeWithText("DEV").assertDoesNotExist()
    }

    @Test
    fun mockVersionIsStoredAsTheAppsVersionAndCleared() {
        val app = debugMenu()
        // the Version block's field, under the options: a version typed, then the keyboard's Done
        app.until("the mock version's field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("0.0.9")
        app.run(300)
        refusingExit { app.pressKeyboardAction(); app.until("the relaunch") { exits.isNotEmpty() } }
        // stored (as JSON) under the key of the version that the start's version check reads in a debug build
        assertEquals("\"0.0.9\"", stored(PreferenceKeys.versionKey))
        app.until("the mock version shown") { compose.onNodeWithText("Relaunch as 0.0.9").assertExists(); true }
        assertRelaunched(exits)

        // Clear mock: the app's own version stored in its place, the field emptied, relaunched again
        val cleared = refusingExit {
            compose.onNodeWithText("Clear mock").performSemanticsAction(SemanticsActions.OnClick)
            app.until("the second relaunch") { exits.size == 2 }
        }
        assertEquals(listOf(0, 0), cleared)
        app.until("the app's version stored") { stored(PreferenceKeys.versionKey) == "\"14.3.0\"" }
        compose.onNodeWithText("Relaunch as 0.0.9").assertDoesNotExist()
        assertEquals("", compose.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun configurationAndComplianceShowTheServedConfigurations() {
        // the served configuration's maintenance poll: every 47 seconds
        val configuration = StandIn.dataFile(SPORTS_CONFIGURATION).readText().replace(""""pollingInterval": 60""", """"pollingInterval": 47""")
        val app = debugMenu(mapOf(SPORTS_CONFIGURATION to configuration))
        app.openDebugScreen("Configuration", "debugConfigurationFragment")
        app.until("the served configuration") { compose.onAllNodesWithText("\"pollingInterval\":47", substring = true).fetchSemanticsNodes().isNotEmpty() }

        // the compliance configuration's address look-up, as served
        app.back("debugFragment")
        app.openDebugScreen("Compliance", "debugComplianceFragment")
        app.until("the served compliance configuration") { compose.onAllNodesWithText("retrieve", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The start, then My Account's debug option (served as a debug configuration would offer it): the debug menu. */
    @Test
    fun jurisdictionSwitcherListsTheServedJurisdictions() {
        val app = debugMenu(user = "jane@example.com")
        app.openDebugScreen("Jurisdiction Switcher", "jurisdictionSwitcherFragment")
        app.until("the jurisdictions asked for") { StandIn.paths().contains("/whg/jurisdictions/list-all") }
        compose.onNodeWithTag("Debug_environment_dropdown").performClick()
        // the served active jurisdictions are listed (US-RI, inactive, only with "show all"); a pick asks to confirm
        app.until("the served jurisdictions") { compose.onAllNodesWithText("US-IN").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("US-PA").assertExists()
        assertTrue(compose.onAllNodesWithText("US-RI").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("US-IN").performClick()
        app.until("the confirmation") { compose.onNodeWithText("Change jurisdiction").assertExists(); true }
    }

    private fun debugMenu(files: Map<String, String> = emptyMap(), user: String? = null): StartedApp {
        val app = StartedApp.start(compose, files = files + mapOf(
            SPORTS_VIEW_CONFIGURATION to """{"viewConfig": {"accountScreen": {"menu": [
                {"header": "sports__viewconfig__account__tools", "options": [{"name": "sports__viewconfig__account__debug", "url": "debug"}]}]}}}""",
            texts(pack = mapOf("sports__viewconfig__account__tools" to "Tools", "sports__viewconfig__account__debug" to "Debug Settings"))))
            .passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        user?.let { app.logIn(compose, it, "Secret123!").until("logged in") { compose.onNodeWithTag("AppHeader_login_button").assertDoesNotExist(); true } }
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://ballysports/account")))
        app.until("My Account's debug option") { compose.onNodeWithText("Debug Settings").assertExists(); true }
        compose.onNodeWithText("Debug Settings").performSemanticsAction(SemanticsActions.OnClick)
        app.until("the debug menu") { app.destinationName() == "debugFragment" }
        return app
    }

    private fun StartedApp.openDebugScreen(title: String, screen: String) {
        until("the debug menu's $title") { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title).performSemanticsAction(SemanticsActions.OnClick)
        until(title) { destinationName() == screen }
    }

    private fun StartedApp.back(to: String) {
        activity.onBackPressedDispatcher.onBackPressed()
        until("back on $to") { destinationName() == to }
    }

    /** The look-up's text replaced by [text], then its Look up button. */
    private fun lookUp(app: StartedApp, text: String) {
        app.until("the look-up field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        app.run(300)
        compose.onNodeWithText("Look up", ignoreCase = true).performClick()
    }

    private fun storedCredentials(): DebugCredentials? = runBlocking {
        val store = StartedApp.component.dataStoreRepositoryProvider.get() as DataStoreRepository
        Gson().fromJson(store.get(PreferenceKeys.DEBUG_CREDENTIALS, ""), DebugCredentials::class.java)
    }

    /** The debug menu's Feature Toggle screen, once it lists the game service's toggle. */
    private fun featureToggles(): StartedApp = debugMenu().also { app ->
        app.openDebugScreen("Feature Toggle", "featureToggleFragment")
        app.until("the game service's toggle") { compose.onNodeWithText("Game service testMode").assertExists(); true }
    }

    /** The flag of the game service's test mode as the casino's game requests read it (TestModeQuery). */
    private fun gameServiceTestMode(): Boolean = runBlocking {
        val toggles = StartedApp.component.featureTogglesRepositoryProvider.get() as FeatureTogglesRepository
        toggles.provideFeatureToggles().any { it.featureName == "Game service testMode" && it.isEnabled }
    }

    private fun stored(key: Preferences.Key<String>): String? = runBlocking {
        (StartedApp.component.dataStoreRepositoryProvider.get() as DataStoreRepository).getData(key)
    }

    /** The keyboard's action key, as an input method sends it to the field that takes input: the action its editor info asks for (Done). */
    private fun StartedApp.pressKeyboardAction() {
        fun editors(view: View): List<View> = listOf(view).filter { it.onCheckIsTextEditor() } +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { editors(group.getChildAt(it)) } } ?: emptyList())
        val info = EditorInfo()
        val editor = editors(activity.window.decorView).singleOrNull()
        val connection = checkNotNull(editor?.onCreateInputConnection(info)) {
            "no field takes input"
        }
        assertEquals(EditorInfo.IME_ACTION_DONE, info.imeOptions and EditorInfo.IME_MASK_ACTION)
        connection.performEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** The screen's dropdown opened, [item] (a part of its text) picked: the relaunch dialog. */
    private fun StartedApp.pickFromDropdown(item: String) {
        until("the dropdown") { compose.onNodeWithTag("Debug_environment_dropdown").assertExists(); true }
        compose.onNodeWithTag("Debug_environment_dropdown").performClick()
        until("the dropdown's $item") { compose.onAllNodesWithText(item, substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(item, substring = true).performClick()
        until("the relaunch dialog") { compose.onNodeWithText("Relaunch App").assertExists(); true }
    }

    /** The relaunch dialog's Relaunch, until the app asks to end the process. */
    private fun StartedApp.relaunch() {
        compose.onNodeWithText("Relaunch").performClick()
        until("the relaunch") { exits.isNotEmpty() }
    }

    /** The relaunch: the launcher's activity started in a new task, then the process's end (exit 0) asked for. */
    private fun assertRelaunched(exitsAsked: List<Int>) {
        assertEquals(listOf(0), exitsAsked)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** Exit statuses the app asked for while [refusingExit] ran. */
    private val exits = CopyOnWriteArrayList<Int>()

    /**
     * Runs [step] with the process's end refused: the debug screens' relaunch (ExternalIntents.restartApp) starts the
     * launcher's activity, then ends the process, which under Robolectric is the test's JVM: Runtime.exit asks the
     * security manager first, which here refuses.
     */
    private fun refusingExit(step: () -> Unit): List<Int> {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits += status
                // on the main thread (the language's relaunch) the refusal ends the relaunch's coroutine as a
                // cancellation; a worker thread's relaunch (the environment's, from its save's completion handler,
                // whose exception would be reported as the app's crash) waits there for good (a daemon thread)
                if (Looper.getMainLooper().isCurrentThread) throw ExitRefused(status)
                while (true) LockSupport.park()
            }
        })
        try {
            step()
        } finally {
            System.setSecurityManager(previous)
        }
        return exits.toList()
    }

    private class ExitRefused(status: Int) : CancellationException("the test refused exit($status)")
}
