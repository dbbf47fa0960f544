package com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby

import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import com.bumptech.glide.e_2
import lobbymapper.CasinoLobbyViewMapper
import lobbymodel.CasinoLobbyContent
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
        e_2.x0(it)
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
     * Top items and regular items are mapped separately, each keeping its own order and length.
     */
    fun mapLobbyContent(
        lobbyContent: CasinoLobbyContent,
        state: CasinoDomainSessionState,
    ): PresentationLobbyContent {
        return PresentationLobbyContent(
            lobbyTopItems = lobbyContent.lobbyTopItems.map { e_2.z0(it, state) },
            lobbyItems = lobbyContent.lobbyItems.map { e_2.z0(it, state) },
            style = e_2.A0(lobbyContent.style),
            backgroundUrl = lobbyContent.backgroundUrl,
            headerUrl = lobbyContent.headerUrl,
            lobbyHeader = lobbyContent.lobbyHeader?.let { PresentationLobbyHeader(it.title, it.iconUrl) }
        )
    }

}
