package searchcontract

import app.casino.lobby.DomainGame

/**
 * Casino game search over the first valid back end (SearchUseCase).
 */
interface SearchUseCaseContract {
    suspend fun invoke(query: String): List<DomainGame>
}
