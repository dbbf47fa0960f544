/*
 * Returns the recommended games of the first provider, in set order, whose isValid check passes.
 */
package com.pritebex.ballysports.casino.domain.usecase.games

import app.casino.lobby.DomainGame as Game
import com.google.common.collect.ImmutableSet
import games.RecommendedGamesProvider
import games.RecommendedGamesUseCase
import javax.inject.Inject

class GetRecommendedGamesUseCase @Inject constructor(
  private val recommendedGamesProvider: ImmutableSet<RecommendedGamesProvider>,
) : RecommendedGamesUseCase {
  override suspend operator fun invoke(): List<Game> {
    // With no valid provider the safe call yields null, which orEmpty replaces with an empty list.
    return recommendedGamesProvider.find { recommendedGames -> recommendedGames.isValid() }?.getRecommendedGames().orEmpty()
  }
}
