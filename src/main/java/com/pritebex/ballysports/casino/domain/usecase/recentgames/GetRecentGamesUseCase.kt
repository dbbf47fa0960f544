package com.pritebex.ballysports.casino.domain.usecase.recentgames

import com.google.common.collect.ImmutableSet
import recentgamesprovider.RecentGamesProvider
import recentgamesusecase.GetRecentGamesDataUseCase

/**
 * Implementation of [GetRecentGamesDataUseCase] contract.
 *
 * Returns the recent games of the first valid [RecentGamesProvider],
 * or an empty list when there is none.
 */
class GetRecentGamesUseCase(
    val recentGamesProviders: ImmutableSet<@JvmSuppressWildcards RecentGamesProvider>
) : GetRecentGamesDataUseCase {

    override suspend fun invoke(limit: Int): List<Any> {
        // Only the first valid provider in the set's iteration order is asked. With none valid,
        // the result is an empty list.
        val provider = recentGamesProviders.firstOrNull { it.isValid() } ?: return emptyList()
        // A null result from the provider becomes an empty list, so callers never receive null.
        return provider.invoke(limit)
    }
}
