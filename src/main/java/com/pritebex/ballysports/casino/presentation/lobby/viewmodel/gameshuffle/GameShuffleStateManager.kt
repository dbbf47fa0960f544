/*
 * Drives a game shuffle spinner from a shared list of presentation games. spin loads a sample
 * once, reshuffles it on each call, caches three games through the use case and emits a Spinning
 * state. endSpinning reads the saved shuffled game back and emits Done with its positions in the
 * current list. Both methods launch on the lifecycle scope, and the shared list is the only link
 * between them. The spin state starts at InitialState.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle

import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount
import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.casino.domain.contract.model.lobby.GameType
import app.casino.lobby.DomainGame
import app.casino.lobby.DomainGameTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import app.casino.presentation.Done
import app.casino.presentation.GameListState as GameSpinnerState
import app.casino.presentation.InitialState.INSTANCE as InitialState
import app.casino.presentation.PresentationGame
import app.casino.presentation.Spinning
import shufflestate.GameShuffleDefaults
import shufflestate.GameShuffleStateInputs
import shufflestate.GameShuffleStateOutputs
import gameshuffle.GameShuffleUseCase

class GameShuffleStateManager(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val gameShuffleUseCase: GameShuffleUseCase,
    private val casinoViewMapper: CasinoViewMapper
) : GameShuffleStateInputs, GameShuffleStateOutputs {
    private val stateFlow: MutableStateFlow<GameSpinnerState> = MutableStateFlow(InitialState)
    override val spinState = stateFlow

    /**
     * Starts empty rather than null, so the first spin fetches a sample and later calls reuse it.
     */
    private var games: List<PresentationGame>? = emptyList()

    override fun endSpinning() {
        lifecycleCoroutineScope.launch {
            val fetchedGame = gameShuffleUseCase.getSavedShuffledGame()
            val fetchGame = casinoViewMapper.mapToGameModels(fetchedGame)
            // indexOf gives -1 for a game that is not in the list, and mapNotNull drops entries
            // only when games is null. For example, with games [A, B, C] and fetched [C, X], the
            // locations are [2, -1].
            val selectedGameLocations = fetchGame.mapNotNull { games?.indexOf(it) }
            stateFlow.emit(Done(fetchGame, selectedGameLocations))
        }
    }

    override fun spin() {
        lifecycleCoroutineScope.launch {
            // Fetches SAMPLE_SIZE games only when the list is empty or null, so later spins
            // reshuffle the same sample.
            if (games.isNullOrEmpty()) {
                val fetchedGameSample = gameShuffleUseCase.invoke(SAMPLE_SIZE)
                val fetchedGames = casinoViewMapper.mapToGameModels(fetchedGameSample)
                games = fetchedGames
            }
            // The stored list is reassigned so that the emitted order and the indices endSpinning
            // computes refer to the same order.
            games = games?.shuffled()
            // Each visible game goes to the first handler that accepts it
            games?.slice(1..3)?.forEach { presentationGame ->
                val game = DomainGame(
                    launchCode = presentationGame.launchCode,
                    name = presentationGame.name,
                    minBet = presentationGame.minBet,
                    maxBet = presentationGame.maxBet,
                    gameTags = presentationGame.gameTags.filterNotNull().map { presentationGameTag ->
                        DomainGameTag(
                            tagName = presentationGameTag.tagName,
                            backgroundBottomColor = presentationGameTag.backgroundBottomColor,
                            backgroundTopColor = presentationGameTag.backgroundTopColor
                        )
                    },
                    showGameName = presentationGame.showGameName,
                    imageBackground = presentationGame.imageBackground,
                    jackpotAmount = presentationGame.jackpotAmount?.let { formatAmount(it) },
                    jackpotBackgroundColor = presentationGame.jackpotBackgroundColor.orEmpty(),
                    jackpotBackgroundColorVariant = presentationGame.jackpotBackgroundColorVariant.orEmpty(),
                    jackpotIconContentDescription = presentationGame.jackpotIconContentDescription,
                    gameType = GameType.mapper.findGameType(presentationGame.gameType.value),
                    providerTitle = presentationGame.providerTitle
                )

                // Only the games at indices 1 to 3 of the shuffled list are converted back to
                // domain form and cached.
                gameShuffleUseCase.cacheGame(game)
            }
            // The emitted locations are the fixed defaults, not positions computed from this
            // shuffle.
            stateFlow.emit(Spinning(games.orEmpty(), GameShuffleDefaults.spinningGameLocations))
        }
    }

    companion object {
        /**
         * Number of games requested from the use case on the first spin.
         */
        const val SAMPLE_SIZE = 20
    }
}
