/*
 * Hosts one casino game in a web view drawn with Compose, and serves as the callback target for
 * that web view, its JavaScript bridge and the game tiles in the in-game menu, info sheet and
 * popup. onInitialize starts the view model with the game key from the navigation arguments and
 * listens for close actions from the shared game state manager. onViewReady makes the fragment the
 * bridge's listener and draws the screen only once the launch state is loaded. Replies to the game
 * go out through gameStateManager.sendEventToWebView, and its state events come back as web view
 * messages that the screen collects.
 */
package com.pritebex.ballysports.casino.presentation.game

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import carousel.CarouselModel
import app.casino.navigation.CasinoNavigatorActions as CasinoNavigatorApi
import com.pritebex.ballysports.casino.domain.contract.model.game.DomainGameActions
import com.pritebex.ballysports.casino.domain.contract.model.game.ReloadGameEvent
import com.pritebex.ballysports.casino.presentation.game.casinogame.CasinoGameScreen
import com.pritebex.ballysports.casino.presentation.game.webview.event.GameState
import com.pritebex.ballysports.casino.presentation.gameinfo.bottomsheet.GameInfoBottomSheetComponent as GameInfoBottomSheet
import com.pritebex.ballysports.casino.presentation.ingamemenu.components.InGameMenuComponent as InGameMenu
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader as LocalLobbyContext
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.createImageLoader as lobbyContextOf
import com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.components.RecommendedGamesPopup
import com.pritebex.ballysports.casino.presentation.util.compose.SetStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import gameargs.CasinoGameArgs
import layouts.ConstraintComposeBindingSecond
import app.casino.webview.GameEventListener
import app.casino.webview.GameJsBridge
import app.casino.webview.GameWebViewCallback
import webview.CacheWebViewCallback as GameWebViewListener
import com.pritebex.ballysports.casino.domain.manager.GameStateManager
import ingame.GameLaunch as CasinoGameLoaded
import ingame.CasinoGameLoading
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.domain4.DomainLaunchGame
import logging.Logger
import app.casino.webview.NavigationHandler
import casinohost.UserAgentApi as UserAgentProvider
import webviewmessage.WebViewMessage
import webviewmessage.toWebViewMessage
import java.util.UUID
import javax.inject.Inject

/**
 * The class implements several callback interfaces, so the same instance is handed to the screen,
 * menu and popup wherever a listener is needed.
 */
@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class CasinoGameFragment :
    Hilt_CasinoGameFragment<CasinoGameViewModel, ConstraintComposeBindingSecond>(),
    GameWebViewCallback,
    GameEventListener,
    GameWebViewListener, CarouselModel {

    /**
     * This bridge gets the fragment as its listener in onViewReady and is also passed to the
     * screen.
     */
    @Inject
    lateinit var eventHandler: GameJsBridge

    override val viewModel: CasinoGameViewModel by viewModels()

    /**
     * A null gameKey makes onInitialize leave the screen without starting the view model.
     */
    val args by navArgs<CasinoGameArgs>()

    @Inject
    lateinit var gameStateManager: GameStateManager

    @Inject
    override lateinit var casinoNavigator: CasinoNavigatorApi

    @Inject
    lateinit var webViewNavigationHandler: NavigationHandler

    @Inject
    lateinit var userAgentHeader: UserAgentProvider

    /**
     * updateWebView sets this field, and onDestroy destroys and clears it; it is null until the
     * first update.
     */
    var webView: WebView? = null

    override fun onInitialize() {
        // The view model is initialized only when a key is present; otherwise the fragment
        // navigates back at once.
        args.gameKey?.let {
            viewModel.gameViewModel.init(it)
        } ?: navigateBack()


        // Collection pauses while the lifecycle is below STARTED and resumes when the fragment
        // returns to that state.
        gameStateManager.actions.flowWithLifecycle(lifecycle).onEach { navigationAction ->
            when (navigationAction) {
                // CLOSE_GAME is the only action handled here, and any other value is ignored.
                DomainGameActions.CLOSE_GAME -> {
                    navigateBack()
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onViewReady() {
        eventHandler.listener = this
        binding.composeView.setContent {
            // collectAsState is not lifecycle aware, so the loading state draws nothing until the
            // launch manager emits a loaded state.
            val uiState by viewModel.gameLaunchManager.uiState.collectAsState()
            val menuState = viewModel.inGameMenuManager.menuState.collectAsState()
            when (val state = uiState) {
                is CasinoGameLoading -> Unit
                is CasinoGameLoaded -> {
                    SetStatusBarColor(requireActivity())
                    CompositionLocalProvider(
                        LocalLobbyContext provides lobbyContextOf(LocalContext.current)
                    ) {
                        // The field is read during composition, so the screen gets null until
                        // updateWebView has stored a view.
                        val currentWebView = webView
                        val gameUrl = state.url
                        val userAgent = userAgentHeader.userAgentApi
                        // The session id is regenerated for the initial, empty message
                        val webViewMessage = gameStateManager.stateEvents
                            .map { event -> event.toWebViewMessage() }
                            .collectAsStateWithLifecycle(
                                initialValue = WebViewMessage("", "", UUID.randomUUID(), "{}")
                            )
                        // The fragment is passed twice here in two of its callback roles,
                        // alongside the menu toggle and close lambdas.
                        CasinoGameScreen(
                            currentWebView,
                            gameUrl,
                            userAgent,
                            webViewMessage,
                            eventHandler,
                            webViewNavigationHandler,
                            this,
                            this,
                            state.game,
                            {
                                // The toggle copies the whole menu state back into the same flow,
                                // so menuState collectors recompose with the flag flipped.
                                val menuFlow = viewModel.inGameMenuManager.menuState
                                val value = menuFlow.value
                                menuFlow.value = value.copy(shouldShowInGameMenu = !value.shouldShowInGameMenu)
                            },
                            menuState.value.shouldShowInGameMenu,
                            state.orientation,
                            {
                                // The session is marked closed before navigation, and both run
                                // only inside the block that onCloseClicked receives.
                                viewModel.onCloseClicked {
                                    viewModel.gameSessionManager.onGameClosed()
                                    navigateBack()
                                }
                            },
                            viewModel.accountState,
                        ) {
                            // The menu tiles call back into this fragment through onGameInfoClick
                            // and onGamePlayClick.
                            InGameMenu(
                                menuState.value,
                                this,
                                { menuType -> viewModel.onMenuTypeSelected(menuType) },
                                state.orientation,
                                viewModel.accountState,
                                { link -> casinoNavigator.openLink(link) },
                                this,
                            )
                        }
                        // Dismissing sets the info state to null. A null amount becomes 0f, and
                        // the true flag is ignored by launchGameWithAmount.
                        GameInfoBottomSheet(
                            viewModel.gameInfoBottomSheetStateManagerOutputs.gameInfoState,
                            { viewModel.gameInfoBottomSheetStateManagerInputs.gameInfoState.value = null },
                            { launchCode: String, amount: Float? ->
                                launchGameWithAmount(launchCode, amount ?: 0f, true)
                            },
                            { link -> casinoNavigator.openLink(link) },
                        )
                        // Dismissing copies the popup state with shouldShowPopUp false, while the
                        // close action ends the game through closeGame.
                        RecommendedGamesPopup(
                            viewModel.recommendedGamesPopupManager.popupState,
                            {
                                val popupState = viewModel.recommendedGamesPopupManager.popupState
                                popupState.value = popupState.value.copy(shouldShowPopUp = false)
                            },
                            { closeGame() },
                            this,
                        )
                    }
                }
            }
        }
    }

    /**
     * The bridge reports game state changes here, and they are forwarded unchanged to the view
     * model.
     */
    override fun onGameStateChanged(gameState: GameState) {
        viewModel.onGameStateChanged(gameState)
    }

    /**
     * Recently played games are updated before leaving, and if navController is null no navigation
     * happens.
     */
    override fun navigateBack() {
        viewModel.updateRecentlyPlayedGames()
        navController?.navigateUp()
    }

    /**
     * showRecommendedGamesPopup is ignored, and the launcher always receives false.
     */
    override fun launchGame(launchCode: String, showRecommendedGamesPopup: Boolean) {
        viewModel.gameLauncher.launchGame(launchCode, false)
    }

    override fun launchGameWithAmount(
        launchCode: String,
        amount: Float,
        showRecommendedGamesPopup: Boolean
    ) {
        // The launch runs first and then the game route opens. For example, a play tile with min
        // 0.5 calls launchGameWithAmount(code, 0.5f, false) and then
        // navigate(DomainLaunchGame(code), true).
        viewModel.gameLauncher.launchGameWithAmount(launchCode, amount, false)
        navigateToGame(launchCode)
    }

    /**
     * The send runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    override fun refreshGame() {
        lifecycleScope.launch {
            gameStateManager.sendEventToWebView(ReloadGameEvent.RELOAD_GAME)
        }
    }

    /**
     * If the view model returns a null event, nothing is sent to the web view.
     */
    override fun fetchGameInfo(gameCodes: List<String>) {
        lifecycleScope.launch {
            val event = viewModel.gameViewModel.getGamesInfoAsEvent(gameCodes)
            event?.let {
                gameStateManager.sendEventToWebView(event)
            }
        }
    }

    /**
     * The session closes synchronously, while navigation is posted to a coroutine on the lifecycle
     * scope.
     */
    override fun closeGame() {
        viewModel.gameSessionManager.onGameClosed()
        lifecycleScope.launch {
            navigateBack()
        }
    }

    override fun navigateToDeposit() {
        // The deposit/withdraw page is opened with the fixed key "ACCOUNT_DEPOSIT".
        casinoNavigator.navigateToDepositWithdrawPage("ACCOUNT_DEPOSIT")
    }

    override fun navigateToGame(gameCode: String) {
        casinoNavigator.navigate(
            DomainLaunchGame(gameCode),
            true
        )
    }

    /**
     * The posted flag is set before the event is fetched, so it stays true even if the fetch fails
     * or the coroutine is cancelled.
     */
    override fun postSuggestedGames() {
        lifecycleScope.launch {
            viewModel.gameSessionManager.suggestedGamesPosted = true
            val event = viewModel.gameViewModel.getRecommendedGamesEvent()
            gameStateManager.sendEventToWebView(event)
        }
    }

    /**
     * The web view is destroyed before super.onDestroy, and clearing the field stops later code
     * from reusing a destroyed view.
     */
    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /**
     * The view model receives the raw orientation constant from the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.setLaunchIndex(newConfig.orientation)
    }

    /**
     * When the fragment leaves the activity, the activity is forced back to portrait if it still
     * exists.
     */
    override fun onDetach() {
        super.onDetach()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Rotation is allowed again while the game is visible, and the launch index is re-synced with
     * the current orientation because it may have changed while paused.
     */
    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        viewModel.setLaunchIndex(resources.configuration.orientation)
    }

    /**
     * Any exception, such as no app being able to handle the URL, is logged and otherwise ignored.
     */
    override fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        } catch (exception: Exception) {
            Logger.d(exception)
        }
    }

    /**
     * The web view reports its instance here, and it is stored for the screen and for onDestroy.
     */
    override fun updateWebView(webView: WebView) {
        this.webView = webView
    }

    /** The in-game menu's and popup's game tiles: info as in the lobby, play launches the game. */
    override fun onGameInfoClick(launchCode: String, minBet: Boolean) =
        viewModel.gameLauncher.onGameInfoClick(launchCode, minBet)

    /**
     * minBet is passed as showRecommendedGamesPopup, which launchGameWithAmount does not use.
     */
    override fun onGamePlayClick(launchCode: String, min: Float, minBet: Boolean) =
        launchGameWithAmount(launchCode, min, minBet)

    /**
     * The binding is inflated with attachToRoot false, so the fragment framework attaches the root
     * view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = ConstraintComposeBindingSecond.inflate(inflater, container, false)
}
