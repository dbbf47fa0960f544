package com.pritebex.ballysports.casino.domain.usecase.search

import com.google.common.collect.ImmutableSet
import searchprovider.RecentSearchesProvider
import searchusecase.RecentSearchesUseCaseContract

/**
 * Implementation of RecentSearchesUseCaseContract.
 *
 * Provides the recent searches of the first valid provider,
 * or an empty list when there is none.
 */
class RecentSearchesUseCase(
    val recentSearchesProvider: ImmutableSet<@JvmSuppressWildcards RecentSearchesProvider>
) : RecentSearchesUseCaseContract {

    /**
     * Takes the first valid provider in the set's order. No valid provider, or a null result,
     * yields an empty list.
     */
    override suspend fun getRecentSearches(limit: Int): List<String> =
        recentSearchesProvider
            .firstOrNull { it.isValid() }
            ?.getRecentSearches(limit)
            ?: emptyList()
}
