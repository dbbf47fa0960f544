/*
 * Holds the game screen's shared streams. stateEvents carries errors and game events, actions
 * carries commands such as closing the game, and gameState holds the latest reported game state.
 * Events bound for the web view are mapped to domain events. A stop request always closes the game
 * and forwards the stop event only while the game is busy.
 */
package com.pritebex.ballysports.casino.domain.manager

import app.casino.gametag.ErrorBase
import app.casino.gametag.NotSupported
import gamestate.GameStateProvider
import gamemanager.GameStateController
import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.pritebex.ballysports.casino.contract.game.SendGameEvent
import com.pritebex.ballysports.casino.domain.contract.model.game.DomainGameActions
import com.pritebex.ballysports.casino.domain.contract.model.game.DomainGameState
import com.pritebex.ballysports.casino.domain.contract.model.game.RefreshBalanceGameEvent
import com.pritebex.ballysports.casino.domain.contract.model.game.StopGameEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class GameStateManager : GameStateController, GameStateProvider {

    /**
     * There is no replay, so late collectors miss earlier events. The one buffer slot lets an emit
     * skip waiting for a slow collector while the slot is free.
     */
    override val stateEvents: MutableSharedFlow<ErrorBase> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)

    /**
     * With no buffer, emit suspends until current collectors take the action; if nobody is
     * collecting, the action is lost.
     */
    override val actions: MutableSharedFlow<DomainGameActions> = MutableSharedFlow(replay = 0)

    override val gameState: MutableStateFlow<GetGameState> = MutableStateFlow(GetGameState.NONE)

    override suspend fun emitState(state: ErrorBase) {
        // NotSupported is dropped here, so it never reaches collectors.
        if(state == NotSupported.INSTANCE) return
        stateEvents.emit(state)
    }

    /**
     * An event the game screen sends to the game page as it is (reload, game info, suggested games).
     */
    suspend fun sendEventToWebView(event: ErrorBase) = emitState(event)

    override suspend fun sendEventToWebView(event: SendGameEvent) {
        val gameEvent = when (event) {
            SendGameEvent.STOP_GAME -> StopGameEvent.STOP_GAME
            SendGameEvent.REFRESH_BALANCE -> RefreshBalanceGameEvent.REFRESH_BALANCE
        }

        when (gameEvent) {
            RefreshBalanceGameEvent.REFRESH_BALANCE -> {
                stateEvents.emit(gameEvent)
            }
            StopGameEvent.STOP_GAME -> {
                val domainState = when (gameState.value) {
                    GetGameState.NONE -> DomainGameState.NONE
                    GetGameState.GAME_READY -> DomainGameState.GAME_READY
                    GetGameState.GAME_BUSY -> DomainGameState.GAME_BUSY
                    GetGameState.GAME_AVAILABLE -> DomainGameState.GAME_AVAILABLE
                    GetGameState.ERROR -> DomainGameState.ERROR
                }

                // The stop event reaches the page only in GAME_BUSY; in every other state only
                // CLOSE_GAME is emitted.
                if (domainState == DomainGameState.GAME_BUSY) {
                    stateEvents.emit(gameEvent)
                }

                actions.emit(DomainGameActions.CLOSE_GAME)
            }
        }

    }

}
