/*
 * Searches games by passing the query to the first provider whose isValid check passes; with no
 * valid provider, or a null fetch result, the search returns an empty list.
 */
package com.pritebex.ballysports.casino.domain.usecase.search

import com.google.common.collect.ImmutableSet
import fetching.StringFetcher
import searchcontract.SearchUseCaseContract
import app.casino.lobby.DomainGame

class SearchUseCase(
    gameProviders: ImmutableSet<@JvmSuppressWildcards StringFetcher>
): SearchUseCaseContract {
    private val gameProviders: Set<StringFetcher> = gameProviders

    override suspend fun invoke(query: String): List<DomainGame> =
        gameProviders.firstOrNull {
            it.isValid()
        }?.fetch(query) as List<DomainGame>? ?: emptyList()
}
