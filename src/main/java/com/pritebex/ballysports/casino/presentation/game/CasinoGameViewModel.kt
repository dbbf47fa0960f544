/*
 * Drives the in-game casino screen, with init required first: it stores the game key and start
 * time, then launches one coroutine to observe balance state and another to fill the in-game menu,
 * and both receive this view model. uiState is the state they share, and GameLaunchCollector
 * writes a GameLaunch into it on each balance emission. Closing, recently played games, balance
 * refresh and top bar availability are each handed off to a same-named function that takes this
 * instance. The two suspend event methods turn game info and recommended games into response
 * objects.
 */
package com.pritebex.ballysports.casino.presentation.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import balance.BalanceUseCaseImpl as CasinoBalanceProvider
import carousel.CarouselModel
import com.pritebex.ballysports.casino.domain.contract.model.game.ResponseErrorPostDailyFreeGames
import com.pritebex.ballysports.casino.domain.contract.model.game.ResponseGameInfo
import com.pritebex.ballysports.casino.domain.contract.model.game.ResponsePostDailyFreeGames
import com.pritebex.ballysports.casino.domain.mapper.DomainGameMapper
import com.pritebex.ballysports.casino.domain.mapper.payload.DfgGameEventPayload
import casinoconfig.CasinoConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import gameinfostate.GameInfoBottomSheetStateInputs
import gameinfostate.GameInfoBottomSheetStateOutputs
import gamesinfo.GamesInfoMapper as GameMapper
import gamemanager.GameClosedStateManager as CasinoGameStateManager
import ingame.GameLaunch
import ingame.GameUIStateDefaults
import casinohost.CasinoSessionStateApi as CasinoSessionSource
import lobbytracking.InGameLobbyTracker
import localisation.LabelLocaliseManager
import com.pritebex.ballysports.casino.presentation.ingamemenu.manager.InGameMenuManager as InGameMenuRepository
import games.RecommendedGamesUseCase
import app.casino.gametag.ErrorBase
import com.pritebex.ballysports.casino.presentation.game.webview.event.GameState
import com.pritebex.ballysports.casino.presentation.ingamemenu.model.InGameMenuType
import java.util.Calendar
import com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager.RecommendedGamesPopupManager
import app.casino.session2.CasinoSessionRepository as CasinoSessionStateProvider

class CasinoGameViewModel(
    val casinoConfigurationProvider: CasinoConfigurationProvider,
    val getSessionStateUseCase: CasinoSessionStateProvider,
    val getBalanceUseCase: CasinoBalanceProvider,
    val inGameMenuManager: InGameMenuRepository,
    val recommendedGamesUseCase: RecommendedGamesUseCase,
    val domainGameMapper: GameMapper,
    val getGameLaunchUrlUseCase: CasinoSessionSource,
    val gameInfoBottomSheetStateManagerInputs: GameInfoBottomSheetStateInputs,
    val casinoGameManagerInputs: CarouselModel,
    val gameInfoBottomSheetStateManagerOutputs: GameInfoBottomSheetStateOutputs,
    val recommendedGamesPopupManager: RecommendedGamesPopupManager,
    val casinoGameStateManager: CasinoGameStateManager,
    val inGameLobbyTracker: InGameLobbyTracker,
    val localiseManager: LabelLocaliseManager,
) : ViewModel() {
    var lastBalanceUpdate = 0L
    /**
     * Null until setLaunchIndex runs while a GameLaunch is shown; GameLaunchCollector uses 1 while
     * it stays null.
     */
    var launchIndex: Int? = null

    val self = this
    val viewModelSelf = this

    /**
     * Starts at the defaults' initial state and is replaced by a GameLaunch on each balance
     * emission, which setLaunchIndex requires before it acts.
     */
    val uiState = MutableStateFlow(GameUIStateDefaults.initial)

    /**
     * Stays empty until init runs, and it goes into the launch URL's gameKey parameter, so the URL
     * is only meaningful after init.
     */
    var gameKey = ""

    /** When the game was opened (the recommended games popup waits for a configured time). */
    var gameStartTime = 0L

    /*
     * R8 merged the game screen's managers into this view model: the fragment and the split pieces
     * (GameLaunchCollector, CloseClickAction, ...) reach them under these names.
     */
    val gameViewModel get() = this
    val gameLaunchManager get() = this
    val gameLauncher get() = casinoGameManagerInputs
    val gameSessionManager get() = casinoGameStateManager
    val balanceUseCase get() = getBalanceUseCase
    val sessionUseCase get() = getSessionStateUseCase
    val casinoTracker get() = inGameLobbyTracker
    val accountState get() = inGameLobbyTracker
    val gameCode get() = gameKey

    /**
     * Opens the game [gameKey]: the launch url and in-game bar are built from each balance the host
     * reports (GameLaunchCollector), and the in-game menu is filled for the game.
     */
    fun init(gameKey: String) {
        this.gameKey = gameKey
        gameStartTime = Calendar.getInstance().timeInMillis
        // Separate launches let the menu fill run without waiting for the balance observation;
        // inside this lambda, this is the launched coroutine's scope, passed along next to the
        // view model.
        viewModelScope.launch { observeBalanceState(this@CasinoGameViewModel, this) }
        viewModelScope.launch { initInGameMenu(this@CasinoGameViewModel, gameKey) }
    }

    /** The close button: the recommended games popup or, when it is not due, [onClose]. */
    fun onCloseClicked(onClose: () -> Unit) {
        // The inner call has two arguments, so it resolves to the function taking the view model
        // rather than recursing into this member.
        viewModelScope.launch { onCloseClicked(this@CasinoGameViewModel, onClose) }
    }

    fun onMenuTypeSelected(menuType: InGameMenuType) = inGameMenuManager.onMenuTypeSelected(menuType)

    /** While a round is in play (busy) the in-game bar is disabled; it works again once the game is available. */
    fun onGameStateChanged(gameState: GameState) {
        // Any other game state leaves the top bar as it is.
        when (gameState) {
            GameState.GAME_BUSY -> viewModelScope.launch { changeTopBarAvailability(this@CasinoGameViewModel, false) }
            GameState.GAME_AVAILABLE -> viewModelScope.launch { changeTopBarAvailability(this@CasinoGameViewModel, true) }
            else -> Unit
        }
    }

    /** Adds the game to the recently played games (on leaving it). */
    fun updateRecentlyPlayedGames() {
        viewModelScope.launch { updateRecentlyPlayedGames(this@CasinoGameViewModel) }
    }

    fun setLaunchIndex(index: Int) {
        // When no GameLaunch is shown yet, the index is dropped and launchIndex keeps its old
        // value.
        if (uiState.value is GameLaunch) {
            launchIndex = index
            // Storing launchIndex keeps later rebuilds in step with the current state: after
            // setLaunchIndex(2), orientation becomes 2 now, and the next balance emission builds
            // its GameLaunch with 2 as well.
            uiState.value = (uiState.value as GameLaunch).copy(orientation = index)
        }
    }

    fun updateBalance() {
        viewModelScope.launch { updateBalance(this@CasinoGameViewModel) }
    }

    suspend fun getGamesInfoAsEvent(gameCodes: List<String>): ResponseGameInfo? {
        // A null from the mapper gives null; otherwise the payload is wrapped in ResponseGameInfo.
        return domainGameMapper.mapToGamesInfoPayload(gameCodes)?.let(::ResponseGameInfo)
    }

    suspend fun getRecommendedGamesEvent(): ErrorBase {
        // Each recommended game becomes one payload entry, using its background image, launch code
        // and name.
        val payload = recommendedGamesUseCase().map {
            DfgGameEventPayload(
                imgUrlPattern = it.imageBackground,
                gameKey = it.launchCode,
                title = it.name
            )
        }
        // The gson instance is reached through the concrete DomainGameMapper type.
        val recommendedGameEvent = (domainGameMapper as DomainGameMapper).gson.toJson(payload)
        // An empty list is still serialized, as a JSON empty array, but it is wrapped in the error
        // response; a non-empty list goes into the success response.
        return if (payload.isEmpty())
            ResponseErrorPostDailyFreeGames(recommendedGameEvent)
        else
            ResponsePostDailyFreeGames(recommendedGameEvent)
    }
}
