/*
 * Asks the first valid provider for its most popular games.
 */
package com.pritebex.ballysports.casino.domain.usecase.games

import app.casino.lobby.DomainGame as Game
import com.google.common.collect.ImmutableSet
import games.GamesProvider
import games.MostPopularGamesUseCase
import javax.inject.Inject

class GetMostPopularGamesUseCase @Inject constructor(
  private val popularGamesProvider: ImmutableSet<GamesProvider>,
) : MostPopularGamesUseCase {
  override suspend operator fun invoke(limit: Int): List<Game> {
    // The limit is passed through unchanged, and when no provider is valid, orEmpty turns the null
    // into an empty list.
    return popularGamesProvider.find { res ->
      res.isValid()
    }?.getMostPopularGames(
      limit,
    ).orEmpty()
  }
}
