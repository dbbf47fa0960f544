/*
 * Opens My Account from a logged-in app's header and follows each action to what it changes: the
 * page a menu entry loads in WebViewFragment, the logout request, the format OddsFormatHolder
 * holds and the lobby prices show, the odds change choice sent with a placed bet, and the locale
 * AppLocaleManager holds after a language pick. chooseDecimalOdds ends at the Save tap, so its
 * callers wait for the account destination themselves; chooseLanguage waits for it. Components
 * come from StartedApp.component and requests from StandIn.
 */
package com.pritebex.ballysports.account

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isDialog
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import com.pritebex.ballysports.lobbies.shows
import com.pritebex.ballysports.lobbies.startOnHomeLobby
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.betslip.EAGLES
import com.pritebex.ballysports.betslip.graphql
import com.pritebex.ballysports.betslip.openSlip
import com.pritebex.ballysports.betslip.startSportsbook
import com.pritebex.ballysports.betslip.storeSelections
import com.pritebex.ballysports.betslip.typeStake
import com.pritebex.ballysports.betslip.verifyLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** My Account from the header: the account, its menu and its pages, the sportsbook settings, the language, logout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class MyAccountTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun myAccountShowsTheAccountAndItsMenuOpensItsPages() {
        val app = StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        compose.onNodeWithTag("MyAccount_LoggedInHeader_name_text").assertExists()
        compose.onNodeWithText("Jane Doe").assertExists()
        // the balance card: jane's cash, as the header's balance counts it
        compose.onNodeWithTag("MyAccount_LoggedInHeader_cashBalance_text").assertTextEquals("$250.00")
        compose.onNodeWithText("Cash Balance").assertExists()

        app.openMenuOption(compose, "Transaction History")
        app.until("the transaction history page") { app.screen?.javaClass?.simpleName == "WebViewFragment" }
        // The ?. calls make a missing WebView, or one with no URL loaded yet, count as not ready
        // rather than throw.
        app.until("the page loading") { app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(app.webView()).lastLoadedUrl
        // The page is served under StandIn's port on the loopback address; startsWith leaves room
        // for a query after the path.
        assertTrue(url, url.startsWith("http://127.0.0.1:${StandIn.port}/web/account/transaction-history"))
    }

    @Test
    fun aRewardIconThatTheViewConfigurationLeavesOutHasNoAddress() {
        // the served view configuration's ballyBucks names the redeem icon only
        StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        val manager = StartedApp.component.viewConfigurationManagerProvider.get() as ViewConfigurationManager
        // The ?. calls turn a missing configuration into null, so the assertions below fail with a
        // message rather than a NullPointerException.
        val rewards = manager.config.value?.promotionView?.rewardBucks
        assertEquals("http://127.0.0.1:${StandIn.port}/web/assets/common/loyalty-points/redeem.png", rewards?.redeemIconUrl)
        // Comparing both icons as one list reports both values in a single failure.
        assertEquals(listOf(null, null), listOf(rewards?.welcomeRewardIconUrl, rewards?.rewardCurrencyIconUrl))
    }

    @Test
    fun theHeadersDepositAndEachWebPageOfTheMenuOpenTheirPages() {
        val app = StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        // Waits for a WebView page whose URL begins with the path, goes back, and waits for My
        // Account again, so each next tap starts from the account screen.
        val opened = { path: String ->
            app.until("the page $path") {
                app.screen?.javaClass?.simpleName == "WebViewFragment" &&
                    app.loadedUrl().startsWith("http://127.0.0.1:${StandIn.port}/web/$path")
            }
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.until("My Account again") { app.destinationName() == "account" && compose.onNodeWithTag("MyAccount_screen").assertExists() != null }
        }
        // The header's deposit button and the menu's Deposit entry are both expected to load
        // account/deposit.
        compose.onNodeWithTag("MyAccount_LoggedInHeader_deposit_button").performClick()
        opened("account/deposit")
        for ((title, path) in listOf("Deposit" to "account/deposit", "Withdraw" to "account/withdraw", "Responsible Gaming" to "account/responsible-gaming")) {
            app.openMenuOption(compose, title)
            opened(path)
        }
    }

    @Test
    fun logOutEndsTheSession() {
        val app = StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        // The logout button is scrolled into view inside MyAccount_screen before it is clicked.
        app.scrollToShow(compose, compose.onNodeWithTag("MyAccount_logOut_button"), compose.onNodeWithTag("MyAccount_screen"))
        compose.onNodeWithTag("MyAccount_logOut_button").performClick()

        app.until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        // The logout request must have been sent, not only the header reset.
        assertTrue(StandIn.paths().contains("/whg/auth/logout"))
    }

    @Test
    fun sportsbookSettingsApplyTheOddsFormatAtOnce() {
        val app = StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        app.chooseDecimalOdds()

        // chooseDecimalOdds ends at Save, so the return to the account destination is awaited
        // here.
        app.until("My Account again") { app.destinationName() == "account" }
        val holder = StartedApp.component.oddsFormatHolderProvider.get() as OddsFormatHolder
        // The format is polled until it is DECIMAL rather than read once, so a change that lands
        // after the screen closes still passes.
        app.until("the odds in decimal") { holder.oddsFormat.value == OddsFormatOptions.DECIMAL }
    }

    /** My Account's Sportsbook Settings, the decimal odds format picked and saved. */
    private fun StartedApp.chooseDecimalOdds() {
        openMenuOption(compose, "Sportsbook Settings")
        until("the sportsbook settings") { compose.onNodeWithText("Odds format decimal name").assertExists(); true }
        compose.onNodeWithText("Odds format decimal name").performClick()
        run(200)
        compose.onNodeWithText("Save").performClick()
    }

    /** My Account's language option (titled [option]), [language] picked on its screen and saved; My Account again. */
    private fun StartedApp.chooseLanguage(option: String, language: String) {
        openMenuOption(compose, option)
        until("the language selection") { compose.onNodeWithText(language).assertExists(); true }
        compose.onNodeWithText(language).performClick()
        run(200)
        // The screen's button is matched by role and click action rather than by text, leaving out
        // anything under the app header or in a dialog. One matcher therefore serves whether the
        // screen is in English or in Spanish. onNode fails if more than one node matches.
        compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasAnyAncestor(hasTestTag("AppHeader_layout")) and !hasAnyAncestor(isDialog())).performClick()
        until("My Account again") { destinationName() == "account" }
    }

    @Test
    fun theChosenOddsFormatShowsOnTheLobbyPrices() {
        // the beta sportsbook's home lobby: Dallas' moneyline (2.3) in the default American odds
        val app = startOnHomeLobby(compose)
        // +130 is 2.3 in American odds: (2.3 − 1) × 100 = 130. Seeing it first shows the default
        // format in place before any change.
        app.until("the moneyline in American odds") { app.shows("+130") }
        app.logIn(compose, "jane@example.com", "Secret123!").myAccountFromTheHeader(compose)
        app.chooseDecimalOdds()
        app.until("My Account again") { app.destinationName() == "account" }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the home lobby again") { app.screen is HomeFragment }
        // Both halves are needed: 2.30 appearing and +130 gone show that the prices were redrawn
        // in decimal, not merely that both texts exist.
        app.until("the moneyline in decimal odds") { app.shows("2.30") && !app.shows("+130") }
    }

    /**
     * This test's qualifiers replace the class's w360dp-h760dp screen with w411dp-h891dp.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theChosenOddsChangeControlGoesWithTheNextBet() {
        // jane's slip holds the Eagles; the settings offer a logged-in user the odds change control too
        storeSelections(EAGLES)
        val app = startSportsbook(compose).myAccountFromTheHeader(compose)
        app.openMenuOption(compose, "Sportsbook Settings")
        app.until("the odds change control") { compose.onNodeWithText("Odds change control ask for approval name").assertExists(); true }
        // The ask-for-approval option is picked and saved; the bet below shows whether it was
        // stored.
        compose.onNodeWithText("Odds change control ask for approval name").performClick()
        app.run(200)
        compose.onNodeWithText("Save").performClick()
        app.until("My Account again") { app.destinationName() == "account" }

        // back on the home lobby, the bet placed: the slip sends the stored choice (no change accepted), not its default
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the home lobby again") { app.screen is HomeFragment }
        // A stake of 10 gives the button the label "Place bet $10.00".
        app.openSlip(compose).typeStake(compose, "10")
        verifyLocation()
        compose.onNodeWithText("Place bet $10.00").performClick()
        app.until("the receipt") { compose.onNodeWithText("Bet receipt bet placed title").assertExists(); true }
        // single() fails unless exactly one placeCoupons call was sent; its couponPlacementRequest
        // carries the stored setting.
        val placed = graphql("placeCoupons").single()["variables"].asJsonObject["couponPlacementRequest"].asJsonObject
        assertEquals("NO", placed["allowOddsChangeDuringLiveDelay"].asString)
    }

    @Test
    fun languageSelectionSwitchesTheAppToSpanish() {
        val app = StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        app.chooseLanguage("Language", "Español")

        // The Spanish texts arrive as es-US.json, and the wait ends once StandIn has recorded that
        // path.
        app.until("the Spanish texts fetched") { StandIn.paths().contains("/web/native/localization/android/es-US.json") }
        val locale = StartedApp.component.appLocaleManagerProvider.get() as AppLocaleManager
        assertTrue(locale.currentLocale.value is SpanishLocale)
    }

    @Test
    fun theMenuFollowsTheLanguageToSpanishAndBackToEnglish() {
        val app = StartedApp.start(compose).passOnboarding().openMyAccount(compose)
        app.chooseLanguage("Language", "Español")
        // "Ajustes de Apuestas" takes the place of "Sportsbook Settings" in the menu, and the
        // English title must be gone.
        app.until("the menu in Spanish") { compose.onNodeWithText("Ajustes de Apuestas").assertExists(); true }
        compose.onNodeWithText("Sportsbook Settings").assertDoesNotExist()

        // With the menu now in Spanish, the language option is found by its Spanish title, Idioma.
        app.chooseLanguage("Idioma", "English")
        app.until("the menu in English again") { compose.onNodeWithText("Sportsbook Settings").assertExists(); true }
        compose.onNodeWithText("Ajustes de Apuestas").assertDoesNotExist()
        val locale = StartedApp.component.appLocaleManagerProvider.get() as AppLocaleManager
        // Back in English, the locale itself must be UsLocale again, not just the menu's texts.
        assertTrue(locale.currentLocale.value is UsLocale)
    }
}
