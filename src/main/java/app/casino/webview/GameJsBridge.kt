/*
 * Turns JSON messages posted by the game page into UI actions and game-state updates. postMessage
 * parses each message with Gson, dispatches on eventName through two chained when blocks that call
 * the optional listener, and records whether the event was fully handled there. Events left
 * unhandled are then, when the current casino config has listenToGameEvents set to true, mapped
 * through GameState and DomainGameState to a GetGameState value and emitted on
 * gameStateManager.gameState.
 */
package app.casino.webview

import android.webkit.JavascriptInterface
import app.domain4.DomainOpenLogin
import app.logging.Log2
import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.pritebex.ballysports.casino.domain.contract.model.game.DomainGameState
import com.pritebex.ballysports.casino.presentation.game.webview.event.GameState
import com.pritebex.ballysports.casino.presentation.game.webview.model.WebViewDefaultPayload
import com.pritebex.ballysports.casino.presentation.game.webview.model.WebViewEventResponse
import com.pritebex.ballysports.casino.presentation.game.webview.model.WebViewGoToGamePayload
import com.pritebex.ballysports.casino.presentation.game.webview.model.WebViewWithGamesPayload
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pritebex.ballysports.casino.domain.manager.GameStateManager

class GameJsBridge(
    private val gameStateManager: GameStateManager,
    private val casinoConfigProvider: CasinoConfigurationProvider
) {
    /**
     * Set by whoever shows the page; while null, events are still parsed and unhandled ones still
     * reach gameStateManager.
     */
    var listener: GameEventListener? = null

    /**
     * Exposed to page JavaScript; WebView invokes it on a background thread, so listener callbacks
     * run on that thread too.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        Log2.verbose()
        // Malformed JSON, or a parse that yields null, ends handling here with no callback and no
        // emission.
        val defaultWebViewEventPayload = try {
            Gson().fromJson(message, WebViewEventResponse::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return
        val eventName = defaultWebViewEventPayload.eventName
        // true means handling ends at the listener; false sends the event on to the domain check
        // below. The first block yields null for other names so the second block decides, and
        // names neither block knows end as false and are forwarded.
        val canCallDefaultHandler = when (eventName) {
            "closeGame" -> {
                listener?.closeGame()
                true
            }

            "gameBusy" -> {
                listener?.onGameStateChanged(GameState.GAME_BUSY)
                false
            }

            "gameAvailable" -> {
                listener?.onGameStateChanged(GameState.GAME_AVAILABLE)
                false
            }

            else -> null
        } ?: when (eventName) {
            "showHome" -> {
                listener?.closeGame()
                true
            }

            "showDeposit" -> {
                listener?.navigateToDeposit()
                true
            }

            "getPostDailyFreeGames" -> {
                listener?.postSuggestedGames()
                true
            }

            "showLogin" -> {
                listener?.let { it.casinoNavigator.navigate(DomainOpenLogin.INSTANCE) }
                true
            }

            "requestRefresh" -> {
                listener?.refreshGame()
                true
            }

            "loadGame" -> {
                // Reparses the whole message as WebViewDefaultPayload; a missing payload or
                // gameKey skips navigation, but the event is still forwarded.
                val payload = Gson().fromJson(message, WebViewDefaultPayload::class.java).payload
                payload?.gameKey?.let { listener?.navigateToGame(it) }
                false
            }

            "goToGame" -> {
                // Same flow as loadGame, read with the WebViewGoToGamePayload shape.
                val payload = Gson().fromJson(message, WebViewGoToGamePayload::class.java).payload
                payload?.gameKey?.let { listener?.navigateToGame(it) }
                false
            }

            "gameStarted" -> {
                listener?.onGameStateChanged(GameState.GAME_BUSY)
                false
            }

            "setBalance" -> {
                listener?.let { it.viewModel.updateBalance() }
                true
            }

            "gameCompleted", "gameReady" -> {
                listener?.onGameStateChanged(GameState.GAME_AVAILABLE)
                true
            }

            "requestGameInfo" -> {
                // Only the games list is read; null skips fetchGameInfo.
                val payload =
                    Gson().fromJson(message, WebViewWithGamesPayload::class.java)?.games
                payload?.let { listener?.fetchGameInfo(it) }
                false
            }

            else -> false
        }

        // Let the domain higher level know about the events
        casinoConfigProvider.currentCasinoConfig()?.let { casinoConfig ->
            if (casinoConfig.listenToGameEvents == true && !canCallDefaultHandler) {
                // Matches the raw event name against GameState entries; a name with no matching
                // eventName falls back to UNKNOWN.
                val eventState = GameState.values().firstOrNull {
                    it.eventName == eventName
                } ?: GameState.UNKNOWN

                // Switches on the matched entry's eventName string; gameLaunch becomes GAME_READY,
                // and any name outside the four listed becomes ERROR.
                val gameState = when (eventState.eventName) {
                    "gameLaunch" -> {
                        DomainGameState.GAME_READY
                    }

                    "gameBusy" -> {
                        DomainGameState.GAME_BUSY
                    }

                    "gameAvailable" -> {
                        DomainGameState.GAME_AVAILABLE
                    }

                    "unknown" -> {
                        DomainGameState.NONE
                    }

                    else -> {
                        DomainGameState.ERROR
                    }
                }
                // Converts the domain value one-to-one into GetGameState; the when covers every
                // DomainGameState value, and the boolean tryEmit returns is ignored.
                gameStateManager.gameState.tryEmit(
                    when (gameState) {
                        DomainGameState.NONE -> {
                            GetGameState.NONE
                        }

                        DomainGameState.GAME_READY -> {
                            GetGameState.GAME_READY
                        }

                        DomainGameState.GAME_BUSY -> {
                            GetGameState.GAME_BUSY
                        }

                        DomainGameState.GAME_AVAILABLE -> {
                            GetGameState.GAME_AVAILABLE
                        }

                        DomainGameState.ERROR -> {
                            GetGameState.ERROR
                        }
                    }
                )
            }
        }
    }
}
