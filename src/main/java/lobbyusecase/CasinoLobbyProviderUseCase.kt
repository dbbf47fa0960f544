package lobbyusecase

import app.casino.lobby.LobbyContent

/**
 * The lobby content of a screen from the first valid back end (domain CasinoLobbyProviderUseCase).
 */
interface CasinoLobbyProviderUseCase {
    suspend operator fun invoke(screenId: String, language: String?): LobbyContent
}
