/*
 * Hosts the casino lobby in one Compose view, passing the view model's outputs down to the
 * composables and sending user actions back to its inputs. onInitialize observes the lobby's event
 * flow and turns each navigation event into a domain navigation request on the injected navigator.
 * onCreate registers a back handler and, on first creation only, applies the navigation arguments
 * to open a category or launch a game. onPause cancels the jackpot update job and onResume
 * restarts it when jackpot counts exist, so jackpot updates run only while the fragment is
 * resumed. The back handler and both lifecycle hooks cast the view model's inputs to concrete
 * types.
 */
package com.pritebex.ballysports.casino.presentation.lobby

import android.os.Bundle
import com.pritebex.ballysports.presentation.MainActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import casino.args.CasinoFragmentArgs
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import com.pritebex.ballysports.casino.domain.wh.jackpot.JackpotHelper
import com.pritebex.ballysports.casino.presentation.gameinfo.bottomsheet.GameInfoBottomSheetComponent
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.CasinoViewModel
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.LobbyComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.dailyfreegamespopup.DailyFreeGamesPopup
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.createImageLoader
import com.pritebex.ballysports.casino.presentation.util.compose.SetStatusBarColor
import com.pritebex.ballysports.casino.presentation.util.extensions.observeOnFragment
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import dagger.hilt.android.AndroidEntryPoint
import layouts.ConstraintComposeBinding
import app.domain4.DomainLaunchGame
import app.domain4.DomainOpenGameInfo
import app.domain4.DomainOpenGamesFilter
import app.domain4.DomainOpenLogin
import app.casino.presentation.NavigateToGame
import app.casino.presentation.NavigateToGameInfo
import app.casino.presentation.NavigateToGamesFilter
import footerprovider.FooterProvider
import app.casino.jackpot2.JackpotSessionTracker
import javax.inject.Inject
import logging.Logger
import app.casino.navigation.CasinoNavigatorActions as Navigator
import validation.PromotionUiProvider as PromotionProvider
import urls.appendParams

/**
 * This is the main fragment for all Casino related UI
 * @see com.pritebex.ballysports.casino.presentation.lobby.views.lobby.LobbyComponent is the root level lobby composable
 * @see CasinoViewModel
 */

@AndroidEntryPoint
class CasinoFragment : Hilt_CasinoFragment<CasinoViewModel, ConstraintComposeBinding>() {

    /**
     * Scoped to this fragment, so it survives configuration changes; every composable and callback
     * below reads inputs and outputs through this one instance.
     */
    private val viewModelDelegate by viewModels<CasinoViewModel>()
    /**
     * Read lazily from the fragment's arguments bundle; navArgs throws if the fragment has no
     * arguments.
     */
    private val navArgs by navArgs<CasinoFragmentArgs>()

    /**
     * Hilt fills the injected fields in onAttach, so they are set before onCreate and before any
     * view setup uses them.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Builds the promotions screen and carousel composables that are handed to the lobby.
     */
    @Inject
    lateinit var promotionProvider: PromotionProvider

    /**
     * Supplies the footer composable, which is fetched once for the lobby and again for the
     * promotions screen.
     */
    @Inject
    lateinit var footerProvider: FooterProvider

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintComposeBinding {
        // Passing false leaves attaching the root view to the fragment system; true would attach
        // it to the container a second time.
        return ConstraintComposeBinding.inflate(inflater, container, false)
    }

    /**
     * Each emitted event is logged under the fragment's tag before it is mapped.
     * NavigateToGamesFilter carries no data, so the shared INSTANCE is sent.
     */
    override fun onInitialize() {
        viewModelDelegate.stateManagerOutputs.casinoLobbyUiOutputs.eventFlow.observeOnFragment(this) {
            it.toString()
            Logger.tag("CasinoFragment")
            Logger.log(it)
            // Events of any other type are only logged and cause no navigation.
            when (it) {
                is NavigateToGameInfo -> navigator.navigate(DomainOpenGameInfo(it.launchCode))
                is NavigateToGame -> navigator.navigate(DomainLaunchGame(it.launchCode))
                is NavigateToGamesFilter -> navigator.navigate(DomainOpenGamesFilter.INSTANCE)
            }
        }
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            // The activity is passed to SetStatusBarColor so the status bar colour is set from
            // inside the composition.
            val window = requireActivity()
            SetStatusBarColor(window)
            BallyTheme {
                // Every composable below gets its image loader through LocalCachedImageLoader,
                // built from the composition's context.
                CompositionLocalProvider(
                    LocalCachedImageLoader provides createImageLoader(
                        LocalContext.current
                    )
                ) {
                    val footerComponent = footerProvider.getFooterComponent()
                    // sessionState is read when the promotion is clicked, not when the screen is
                    // composed. A logged-out click opens url.appendParams(title), and a logged-in
                    // click opens url unchanged.
                    val promotionsScreenComponent =
                        promotionProvider.providePromotionsScreen(
                            footer = footerProvider.getFooterComponent(),
                            onPromotionClick = { url, title ->
                                navigator.navigateToWebView(
                                    if (viewModelDelegate.self.sessionState == CasinoDomainSessionState.LOGGED_OUT) {
                                        url.appendParams(title)
                                    } else {
                                        url
                                    }
                                )
                            },
                            onLoginClick = {
                                navigator.navigate(DomainOpenLogin.INSTANCE)
                            },
                            onRegistrationClick = {
                                val activity = getActivity()
                                activity?.let { nonNullActivity ->
                                    navigator.navigateToRegistrationScreen(nonNullActivity)
                                }
                                Unit
                            }
                        )

                    // Uses the same logged-out URL rule as the promotions screen but has no login
                    // or registration callbacks.
                    val promotionsCarouselComponent =
                        promotionProvider.providePromotionsCarousel(
                            onPromotionClick = { url, title ->
                                navigator.navigateToWebView(
                                    if (viewModelDelegate.self.sessionState == CasinoDomainSessionState.LOGGED_OUT) {
                                        url.appendParams(title)
                                    } else {
                                        url
                                    }
                                )
                            },
                        )
                    // Takes both inputs and outputs, so state flows down from the view model and
                    // user actions flow back to it.
                    LobbyComponent(
                        stateManagerOutputs = viewModelDelegate.stateManagerOutputs,
                        stateManagerInputs = viewModelDelegate.stateManagerInputs,
                        casinoTracker = viewModelDelegate.casinoTracker,
                        footer = footerComponent,
                        promotionsScreen = promotionsScreenComponent,
                        promotionsCarousel = promotionsCarouselComponent,
                    )
                    // Back sets the gameInfoState input to null. Play launches the game with
                    // isFromGameInfo = true, and urlCallback ignores a null URL.
                    GameInfoBottomSheetComponent(
                        data = viewModelDelegate.stateManagerOutputs.gameInfoBottomSheetOutputs.gameInfoState,
                        onBackClicked = {
                            viewModelDelegate.stateManagerInputs.gameInfoBottomSheetInputs.gameInfoState.value = null
                        },
                        onPlayClicked = { code, rating ->
                            viewModelDelegate.stateManagerInputs.casinoGameInputs.launchGame(
                                code, rating, isFromGameInfo = true
                            )
                        },
                        urlCallback = { url ->
                            url?.let { navigator.navigateToWebView(it) }
                        }
                    )
                    // Closing the popup goes through the view model's input, so the popup's
                    // visibility stays in the view model's state.
                    DailyFreeGamesPopup(
                        data = viewModelDelegate.stateManagerOutputs.dailyFreeGamesPopUpOutputs.state,
                        onClose = { viewModelDelegate.stateManagerInputs.dailyFreeGamesPopUpInputs.onCloseClick() }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner makes the callback active only while
        // this fragment is started and removes it when the fragment is destroyed. Back presses go
        // to the view model instead of the default pop; outside a category's details they leave the casino for the
        // sports, as the tab bar's switch does.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The cast throws ClassCastException if the lobby inputs are not a CasinoLobbyUiState.
            // A null pendingBackTarget is the case that also switches the bottom navigation to the
            // sports section.
            if ((viewModelDelegate.stateManagerInputs.casinoLobbyUiInputs as CasinoLobbyUiState).pendingBackTarget == null) {
                (requireActivity() as? MainActivity)?.bottomNavigationViewManager?.selectSection("switch_sports", true)
            }
            // Runs in both branches, after any section switch.
            viewModelDelegate.self.onBackPressed()
        }
        // savedInstanceState is null only on first creation. This keeps a recreated fragment from
        // reopening the category or launching the game again.
        if (savedInstanceState == null) {
            // Opens the category's view-all screen through a bound reference to
            // onLaunchCategoryViewAll.
            navArgs.categoryId?.let {
                (viewModelDelegate.stateManagerInputs.casinoLobbyUiInputs as CasinoLobbyUiState)::onLaunchCategoryViewAll.invoke(
                    it
                )
            }
            // If both arguments are present, the category opens first and the game launch follows,
            // marked as coming from an internal deeplink.
            navArgs.launchkey?.let {
                viewModelDelegate.stateManagerInputs.casinoGameInputs.launchGame(
                    code = it, isFromInternalDeeplink = true
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The cast requires the injected jackpot inputs to be a JackpotSessionTracker, otherwise
        // pausing throws ClassCastException.
        val jackpotHelper =
            (viewModelDelegate.stateManagerInputs.jackpotInputs as JackpotSessionTracker).jackpotHelper
        // Stop the running jackpot updates while the fragment is paused
        jackpotHelper.updateJob?.cancel(null)
        // Clearing the reference after cancelling marks that no update job is running until
        // onResume starts a new one.
        jackpotHelper.updateJob = null
    }

    override fun onResume() {
        super.onResume()
        // Same cast as in onPause, so it throws if the jackpot inputs are not a
        // JackpotSessionTracker.
        val jackpotInputs = viewModelDelegate.stateManagerInputs.jackpotInputs as JackpotSessionTracker
        // With empty counts there is nothing to update, so no job starts and updateJob stays null
        // from onPause.
        if (jackpotInputs.counts.isNotEmpty()) {
            jackpotInputs.jackpotHelper.startUpdatingJackpots(null)
        }
    }
}
