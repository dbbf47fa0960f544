package casino.contract

import app.casino.lobby.DomainGame

/**
 * Casino content for one back end (CasinoConfigRepository).
 */
interface CasinoContentRepository {
    suspend fun fetchConfig(game: DomainGame): Any

    suspend fun loadPage(page: Int): Any

    fun reload(): Any
}
