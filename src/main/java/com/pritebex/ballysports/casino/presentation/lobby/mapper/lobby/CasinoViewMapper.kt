package com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby

import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import lobbymapper.CasinoLobbyViewMapper
import app.casino.lobby.LobbyContent as CasinoLobbyContent
import app.casino.lobby.DomainGame
import lobbyusecase.CasinoLobbyProviderUseCase
import app.casino.presentation.PresentationLobbyContent
import app.casino.presentation.PresentationLobbyHeader

class CasinoViewMapper(
    private val casinoLobbyProviderUseCase: CasinoLobbyProviderUseCase,
) : CasinoLobbyViewMapper {
    fun mapToGameModels(
        listOfGames: List<DomainGame>,
    ) = listOfGames.map {
        it.toPresentationGame()
    }

    /**
     * Suspends while the use case fetches the lobby, then maps the result against the caller's
     * session state.
     */
    override suspend fun mapToPresentationLobbyContent(
        productId: String,
        sessionId: String,
        sessionState: CasinoDomainSessionState,
    ): PresentationLobbyContent {
        val lobbyContent = casinoLobbyProviderUseCase(productId, sessionId)
        return mapLobbyContent(lobbyContent, sessionState)
    }

    /**
     * The search screen's content, mapped as for a logged-in player (the search sections are always
     * visible).
     */
    fun mapSearchContent(lobbyContent: CasinoLobbyContent): PresentationLobbyContent =
        mapLobbyContent(lobbyContent, CasinoDomainSessionState.LOGGED_IN)

    /**
     * Top items and regular items are mapped separately, each keeping its own order and length.
     */
    fun mapLobbyContent(
        lobbyContent: CasinoLobbyContent,
        state: CasinoDomainSessionState,
    ): PresentationLobbyContent {
        return PresentationLobbyContent(
            lobbyTopItems = lobbyContent.lobbyTopItems.mapNotNull { it.toPresentationState(state) },
            lobbyMainItems = lobbyContent.lobbyItems.mapNotNull { it.toPresentationState(state) },
            style = lobbyContent.style.toPresentationViewStyle(),
            backgroundUrl = lobbyContent.backgroundUrl,
            headerUrl = lobbyContent.headerUrl,
            lobbyHeader = lobbyContent.lobbyHeader?.let { PresentationLobbyHeader(it.title, it.iconUrl) }
        )
    }

}
