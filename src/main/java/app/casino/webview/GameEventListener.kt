package app.casino.webview

import app.casino.navigation.CasinoNavigatorActions
import com.pritebex.ballysports.casino.presentation.game.CasinoGameViewModel
import com.pritebex.ballysports.casino.presentation.game.webview.event.GameState

/**
 * What the game page's events ask of the game screen (GameJsBridge; implemented by
 * CasinoGameFragment).
 */
interface GameEventListener {
    val casinoNavigator: CasinoNavigatorActions

    val viewModel: CasinoGameViewModel

    fun closeGame()

    fun onGameStateChanged(gameState: GameState)

    fun navigateToDeposit()

    fun postSuggestedGames()

    fun refreshGame()

    fun navigateToGame(gameCode: String)

    fun fetchGameInfo(gameCodes: List<String>)
}
