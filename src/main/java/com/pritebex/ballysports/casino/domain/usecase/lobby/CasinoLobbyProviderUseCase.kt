/*
 * Returns lobby content from the first store in the set whose isValid() is true, or an empty
 * LobbyContent when there is none.
 */
package com.pritebex.ballysports.casino.domain.usecase.lobby

import com.google.common.collect.ImmutableSet
import app.casino.lobby.LobbyContent
import sessionstore.CoroutineStringStore
import lobbyusecase.CasinoLobbyProviderUseCase as CasinoLobbyProviderUseCaseContract

/**
 * UseCase for providing casino lobby content from the first valid provider.
 */
class CasinoLobbyProviderUseCase(
    private val casinoLobbyProviders: ImmutableSet<@JvmSuppressWildcards CoroutineStringStore>
) : CasinoLobbyProviderUseCaseContract {

    /**
     * A null language reaches the store as an empty string. A null result or no valid store yields
     * a default LobbyContent(), and a non-null result of another type throws ClassCastException at
     * the cast.
     */
    override suspend operator fun invoke(screenId: String, language: String?): LobbyContent {
        return casinoLobbyProviders.firstOrNull { it.isValid() }?.let { store ->
            store.saveEntry(screenId, language ?: "") as LobbyContent?
                ?: LobbyContent()
        } ?: LobbyContent()
    }
}
