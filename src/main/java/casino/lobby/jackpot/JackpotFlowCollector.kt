/*
 * Collects a flow on behalf of the lobby view model, with the mode fixed when the collector is
 * built. Session emissions update the view model's input state manager. Jackpot emissions write
 * formatted amounts into the games of the current Main lobby state.
 */
package casino.lobby.jackpot

import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount
import app.casino.presentation.PresentationGame
import app.casino.presentation.Main
import app.casino.state.CasinoScreenStateManager
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.CasinoViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Mode 0 forwards session state changes; any other mode applies jackpot amount updates. */
class JackpotFlowCollector(
    val lobbyViewModel: CasinoViewModel,
    val mode: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            // The emitted value is ignored here, and the view model's current sessionState is read
            // at emission time.
            0 -> {
                // This throws ClassCastException if stateManagerInputs is not a
                // CasinoScreenStateManager.
                val stateManager =
                    lobbyViewModel.stateManagerInputs as CasinoScreenStateManager
                stateManager.casinoLobbyUiInputs.onSessionStateChanged(
                    lobbyViewModel.sessionState
                )
            }
            else -> {
                // A value that is not a Map makes this cast throw ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val jackpotMap = value as Map<String, Double>
                val stateManager =
                    lobbyViewModel.stateManagerOutputs as CasinoScreenStateManager
                val lobbyUiState = stateManager.casinoLobbyUiOutputs.uiStateFlow.value
                // Any lobby state other than Main yields null here, so the update is skipped.
                val mainState = lobbyUiState as? Main

                mainState?.presentationLobbyContent?.apply {
                    // Only games whose jackpotAmount is non-null and non-blank are kept, and
                    // sections with null items contribute nothing.
                    lobbyMainItems.flatMap { item ->
                        item.items?.filterIsInstance<PresentationGame>()?.filter {
                            it.jackpotAmount?.isNotBlank() == true
                        }.orEmpty()
                    }.forEach { game ->
                        jackpotMap[game.launchCode]?.let {
                            // For example, the map {"abc" to 1500.0} updates only the game with
                            // launch code "abc", passing "1500.0" to formatAmount. Games without
                            // an entry keep their value.
                            game.currentJackpotAmount.value =
                                formatAmount(it.toString())
                        }
                    }
                }
            }
        }
    }
}
