package com.pritebex.ballysports.casino.presentation.game

import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m_2
import balance.CasinoBalanceProvider
import carousel.CarouselModel
import com.pritebex.ballysports.casino.domain.contract.model.game.ResponseErrorPostDailyFreeGames
import com.pritebex.ballysports.casino.domain.contract.model.game.ResponseGameInfo
import com.pritebex.ballysports.casino.domain.contract.model.game.ResponsePostDailyFreeGames
import com.pritebex.ballysports.casino.domain.mapper.DomainGameMapper
import com.pritebex.ballysports.casino.domain.mapper.payload.DfgGameEventPayload
import casinoconfig.CasinoConfigurationProvider
import fm.B_2
import gameinfo.GameInfoBottomSheetStateInputs
import gameinfo.GameInfoBottomSheetStateOutputs
import gamemapping.GameMapper
import gamestate.CasinoGameStateManager
import ingame.GameLaunch
import ingame.GameUIStateDefaults
import launchurl.CasinoSessionSource
import lobbytracking.InGameLobbyTracker
import localisation.LabelLocaliseManager
import menu.InGameMenuRepository
import recommended.RecommendedGamesUseCase
import com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager.RecommendedGamesPopupManager
import app.casino.session.CasinoSessionStateProvider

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
) : l0_2() {
    var lastBalanceUpdate = 0L
    /**
     * Stays null until setLaunchIndex runs while a GameLaunch is the current state;
     * GameLaunchCollector then falls back to 1.
     */
    var launchIndex: Int? = null

    val self = this
    val viewModelSelf = this

    val uiState = B_2.c(GameUIStateDefaults.initial)

    /**
     * Read by GameLaunchCollector into the gameKey launch parameter.
     */
    var gameKey = ""

    fun setLaunchIndex(index: Int) {
        // Outside a GameLaunch state the call is ignored entirely, so the stored index never gets
        // ahead of the shown launch.
        if (uiState.value is GameLaunch) {
            launchIndex = index
            uiState.j((uiState.value as GameLaunch).copy(launchIndex = index))
        }
    }

    fun updateBalance() {
        d_2.v(
            m_2.j(this),
            null,
            null,
            { getBalanceUseCase.refreshBalance() },
            3
        )
    }

    /**
     * A null list is passed through to the mapper; a null mapping gives a null result instead of a
     * response.
     */
    suspend fun getGamesInfoForGameCodesAsEvent(gameCodes: List<String>?): ResponseGameInfo? {
        return domainGameMapper.mapToGamesInfoPayload(gameCodes)?.let(::ResponseGameInfo)
    }

    suspend fun getRecommendedGamesEvent(): Any {
        // Each game's launchCode is sent as its gameCode.
        val payload = recommendedGamesUseCase.getRecommendedGames().map {
            DfgGameEventPayload(
                imageBackground = it.imageBackground,
                gameCode = it.launchCode,
                name = it.name
            )
        }
        // Throws ClassCastException unless the mapper is a DomainGameMapper, whose gson serializes
        // the payload.
        val recommendedGameEvent = (domainGameMapper as DomainGameMapper).gson.toJson(payload)
        // An empty list gives the error response, still carrying the serialized empty list "[]".
        return if (payload.isEmpty())
            ResponseErrorPostDailyFreeGames(recommendedGameEvent)
        else
            ResponsePostDailyFreeGames(recommendedGameEvent)
    }
}
