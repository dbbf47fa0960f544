package com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby

import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import lobbymapper.CasinoLobbyViewMapper
import app.casino.lobby.LobbyContent as CasinoLobbyContent
import app.casino.lobby.DomainGame
import lobbyusecase.CasinoLobbyProviderUseCase
import app.casino.presentation.PresentationLobbyContent
import app.casino.presentation.PresentationLobbyHeader
import app.casino.presentation.PresentationGame
import app.domain.config3.CasinoConfig
import app.lobby.filter.FilteredLobbyContent
import categorydetail.CategoryDetailResult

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

    /**
     * A category "view all" update as the category screen shows it: while it loads, an empty content
     * flagged loading; then the category's (filtered, sorted) content for the session state. The
     * favourite, info and title texts and the card callbacks are the screen's; this content model
     * carries none of them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun mapLobbyContentUpdate(
        categoryDetails: CategoryDetailResult<FilteredLobbyContent>,
        userState: CasinoDomainSessionState,
        onCardClick: (PresentationGame) -> Unit,
        onHeartClick: (String) -> Unit,
        state: CasinoConfig?,
        favouriteTitle: String,
        noFinalIdTitle: String,
        infoTitle: String,
        categoryTitle: String,
        getFavouriteIconText: (PresentationGame) -> Boolean,
        providerTransform: (String) -> String,
    ): PresentationLobbyContent =
        if (categoryDetails.isSuccess()) mapLobbyContent(categoryDetails.getValue().lobbyContent, userState)
        else PresentationLobbyContent(isLoading = categoryDetails.isLoading(), error = categoryDetails.getError())
}
