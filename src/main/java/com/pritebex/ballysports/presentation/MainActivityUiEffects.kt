/*
 * Turns each UiEffect subtype into one navigation or UI action on MainActivity, mostly by passing
 * navController and a destination marker to navigator. Some branches first pop back to home or pop
 * the current screen, so the new destination does not stack on top of an unrelated one. Other
 * branches read live state to pick the target or decide whether to act at all: the sports mode,
 * the current vertical, the current fragment and the biometric opt-in. Effects that carry data,
 * such as tokens, launch codes, ids and routes, pass it into the destination marker unchanged.
 */
package com.pritebex.ballysports.presentation

import managers.currentSportsMode
import android.net.Uri
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.lobbies.presentation.fragments.FixtureDetailsFragment
import com.pritebex.ballysports.uicomponents.controllers.bottomsheet.BottomSheetSuppression
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import debugtools.DebugTool
import destinations.CasinoCategoryDestination
import destinations.ForgetPassword
import destinations.LaunchGameDestination
import destinations.MainDestination
import app.singletons.OpenGameInfo
import destinations.ResetPasswordDestination
import app.toast.NavigationRouteMapper
import app.navigation5.FixtureDetails
import app.navigation5.GroupLobby
import logging.Logger
import androidx.navigation.NavOptions as NavigationOptions
import support.SupportDestination.Settings as SportsbookSettingsDestination
import app.navigation3.BetaSwitch
import app.navigation3.BottomTabNavigation
import app.navigation3.CasinoBottomTabNavigation
import app.navigation3.CloseUserMessages
import app.navigation3.ForgotPassword
import app.navigation3.LaunchAccount
import app.navigation3.LaunchAccountDetailsReview
import app.navigation3.LaunchAppMaintenancePage
import app.navigation3.LaunchFixtureDetail
import app.navigation3.LaunchGame
import app.navigation3.LaunchGameInfo
import app.navigation3.LaunchGroupLobby
import app.navigation3.LaunchInfoPage
import app.navigation3.LaunchLogin
import app.navigation3.LaunchOccupationPopup
import app.navigation3.LaunchRegistration
import app.navigation3.LaunchScreen
import app.navigation3.LaunchSportDebugTool
import app.navigation3.LaunchSportsbookSettings
import app.navigation3.LaunchSwitchToSpanishPopup
import app.navigation3.LaunchUserMessages
import app.navigation3.LaunchWebView
import app.navigation3.NavigateToTab
import app.navigation3.NavigateToWebRoute
import app.navigation3.OpenCasinoCategory
import app.navigation3.OpenExternalBrowser
import app.navigation3.OutOfStateScreen
import app.navigation3.PopBackToHome
import app.navigation3.PromotionBottomTabNavigation
import app.navigation3.RefreshVertical
import app.navigation3.ResetPassword
import app.navigation3.StartRecoveryFlow
import app.navigation3.SwitchToVertical
import app.navigation3.UiEffect
import app.content.SportsContent
import com.pritebex.ballysports.uicomponents.util.defaultNavOptions

internal suspend fun MainActivity.handleUiEffects(effect: UiEffect) {
    when (effect) {
        is ResetPassword -> {
            // Home comes first, so the reset-password screen sits directly above home rather than
            // above whatever was open; the effect's token travels inside the destination.
            navigator.popBackToHome(navController)
            navigator.navigateToFeature(navController, ResetPasswordDestination(effect.token), options = null)
        }

        is ForgotPassword -> {
            // No nav options are passed here, unlike the login and account branches, which use the
            // scoreboard default options.
            navigator.navigateToFeature(navController, marker = ForgetPassword, options = null)
        }

        is OpenExternalBrowser -> {
            // Uri.parse does not validate the string, so a malformed url still reaches
            // openInBrowser as a Uri.
            val uri = Uri.parse(effect.url)
            intentUtilsImpl.openInBrowser(uri)
        }

        is LaunchRegistration -> {
            navigator.navigateToRegistration(this, navController)
        }

        is LaunchLogin -> {
            navigator.navigateToFeature(
                navController, marker = MainDestination.LOGIN,
                options = ScoreboardHelper.defaultNavOptions()
            )
        }

        is LaunchAccount -> {
            navigator.navigateToFeature(
                navController, marker = MainDestination.ACCOUNT,
                options = ScoreboardHelper.defaultNavOptions()
            )
        }

        is LaunchWebView -> {
            navigator.navigateToWebView(
                navController,
                effect.url
            )
        }

        is NavigateToWebRoute -> {
            navigateToWebRoute(effect.webRoute)
        }

        is LaunchInfoPage -> {
            navigator.navigateToInfoPage(
                navController, effect.infoPageVariety
            )
        }

        is LaunchUserMessages -> {
            navigator.navigateToUserMessages(navController)
        }

        is CloseUserMessages -> {
            navigator.popUserMessages(navController)
            // After the messages screen is popped, the bottom sheet suppression flag is set to
            // RESTORED.
            ballyBottomSheetController.suppression.value = BottomSheetSuppression.RESTORED
            Logger.v()
        }

        is LaunchGameInfo -> {
            navigator.navigateToFeature(
                navController,
                marker = OpenGameInfo(effect.launchCode),
                options = null
            )
        }

        is LaunchGame -> {
            // The view model gets the launch code before navigation starts, so its min bet update
            // is requested ahead of the game screen opening.
            mainViewModel.updateMinBetForGame(effect.launchCode)
            navigator.navigateToFeature(
                navController,
                marker = LaunchGameDestination(effect.launchCode),
                options = null
            )
        }

        is NavigateToTab -> {
            navigator.navigateToTab(navController, effect.tab)
        }

        is SwitchToVertical -> {
            // The sports mode is read when the effect arrives, while the list of available
            // verticals comes from the effect itself rather than from a provider.
            val sportMode = sportsModeManager.currentSportsMode
            verticalNavigationHandler.navigateToSports(
                currentScope = effect.vertical,
                navController = navController,
                navigator = navigator,
                availableVerticals = effect.supportedVerticals,
                sportsMode = sportMode
            )
        }

        is RefreshVertical -> {
            val sportMode = sportsModeManager.currentSportsMode
            // For SportsContent the sports mode picks the screen: KAMBI gives CLASSIC_SPORTS and
            // BESPOKE gives PREGAME_SPORTS. Any other vertical gives VERTICAL_HOME, and a null
            // vertical returns early with no navigation.
            val marker = effect.vertical?.let {
                if (it == SportsContent) {
                    when (sportMode) {
                        SportsMode.KAMBI -> MainDestination.CLASSIC_SPORTS
                        SportsMode.BESPOKE -> MainDestination.PREGAME_SPORTS
                    }
                } else {
                    MainDestination.VERTICAL_HOME
                }
            } ?: return

            navigator.navigateToFeature(
                navController, marker,
                options = ScoreboardHelper.defaultNavOptions()
            )
        }

        is OpenCasinoCategory -> {
            navigator.navigateToFeature(
                navController,
                marker = CasinoCategoryDestination(effect.categoryId),
                options = null
            )
        }

        is StartRecoveryFlow -> {
            navigator.navigateToRecoveryFlow(this, effect.userId)
        }

        is BetaSwitch -> {
            // The switch acts only while the current vertical is SportsContent; for any other
            // vertical this effect does nothing.
            if (verticalProvider.getData() is SportsContent) {
                // The title is cleared before re-navigating, and the verticals come from the
                // provider because this effect carries none.
                headerController.updateTitle(null)
                val availableVerticals = availableVerticalsProvider.getData()
                val sportMode = sportsModeManager.currentSportsMode

                verticalNavigationHandler.navigateToSports(
                    currentScope = SportsContent,
                    navController = navController,
                    navigator = navigator,
                    availableVerticals = availableVerticals,
                    sportsMode = sportMode
                )

                // Bottom navigation sections are reloaded for sports after the sports screen has
                // been navigated to.
                bottomNavigationViewManager.loadSections(SportsContent)
            }
        }

        is CasinoBottomTabNavigation -> {
            // This branch selects the tab key given by the effect, with tracking on.
            bottomNavigationViewManager.selectSection(sectionKey = effect.tabKey, shouldTrack = true)
        }

        is PromotionBottomTabNavigation -> {
            // The promotions section key is fixed here instead of coming from the effect.
            bottomNavigationViewManager.selectSection(sectionKey = "promotions", shouldTrack = true)
        }

        is LaunchAppMaintenancePage -> {
            navigator.navigateToAppMaintenance(navController)
        }

        is LaunchAccountDetailsReview -> {
            navigator.navigateToAccountDetailsReview(navController)
        }

        is LaunchOccupationPopup -> {
            navigator.navigateToOccupationPopup(navController)
        }

        is LaunchSwitchToSpanishPopup -> {
            navigator.navigateToSwitchToSpanishPopup(navController)
        }

        is PopBackToHome -> {
            navigator.popBackToHome(navController)
        }

        is OutOfStateScreen -> {
            // The info page variety comes from the view model's infoPageFactory through
            // NavigationRouteMapper, not from the effect.
            val infoPageVariety = NavigationRouteMapper.map(mainViewModel.infoPageFactory)
            navigator.navigateToInfoPage(
                navController = navController,
                infoPageVariety = infoPageVariety
            )
        }

        is BottomTabNavigation -> {
            // The back stack returns to home first, and only then is the section chosen by route
            // selected.
            navigator.popBackToHome(navController)
            bottomNavigationViewManager.selectSectionByRoute(effect.tabKey)
        }

        is LaunchGroupLobby -> {
            // The header title is resolved before any pop, so it reflects the screen being left,
            // and it is passed into GroupLobby.
            val currentRoute = MainActivity.resolveHeaderTitle(this)
            // If fixture details is showing, it is popped first, so the lobby replaces it instead
            // of stacking on top of it.
            val shouldPopBeforeNavigate = currentFragment is FixtureDetailsFragment
            if (shouldPopBeforeNavigate) {
                navController.popBackStack()
            }
            navigator.navigateToFeature(
                navController,
                marker = GroupLobby(effect.route, currentRoute),
                options = null
            )
        }

        is LaunchFixtureDetail -> {
            val currentRoute = MainActivity.resolveHeaderTitle(this)
            // With inclusive set to true, the popUpTo target and everything above it are removed
            // before the fixture details screen is pushed.
            navigator.navigateToFeature(
                navController,
                marker = FixtureDetails(effect.fixtureId, currentRoute),
                options = NavigationOptions.Builder().setPopUpTo(2131362498, true).build()
            )
        }

        is LaunchSportsbookSettings -> {
            navigator.navigateToFeature(
                navController, marker = SportsbookSettingsDestination, options = null
            )
        }

        is LaunchSportDebugTool -> {
            navigator.popBackToHome(navController)
            // The debug tool is opened from home, after the stack has been cleared back to it.
            navigator.navigateToFeature(navController, marker = DebugTool, options = null)
        }

        is LaunchScreen -> {
            // When the user has not opted in to biometrics, LaunchScreen does nothing. Otherwise
            // the prompt reports the result through the two handler method references.
            if (biometricsManager.isUserOptedInToBiometrics()) {
                biometricsManager.showEncryptionBiometricPrompt(
                    this,
                    ::handleEncryptionSuccess,
                    ::handleEncryptionFailure
                )
            }
        }
    }
}
