/*
 * Routes shuffling, reading the saved shuffle and caching a landed game to the first valid
 * provider. Each call picks that provider anew, so the three calls share one provider only while
 * the same one stays first valid.
 */
package com.pritebex.ballysports.casino.domain.usecase.gameshuffle

import app.casino.lobby.DomainGame as Game
import com.google.common.collect.ImmutableSet
import gameshuffle.GameShuffleUseCase
import shuffleprovider.GameShuffleGamesProvider
import javax.inject.Inject

class GameShuffleGamesUseCase @Inject constructor(
  private val gameShuffleGamesProviders: ImmutableSet<GameShuffleGamesProvider>,
) : GameShuffleUseCase {
  override suspend fun invoke(count: Int): List<Game> {
    // With no valid provider the result is empty.
    return gameShuffleGamesProviders.firstOrNull { it.isValid() }?.invoke(count = count).orEmpty()
  }

  override suspend fun getSavedShuffledGame(): List<Game> {
    return gameShuffleGamesProviders.firstOrNull { it.isValid() }?.getCachedGames().orEmpty()
  }

  /**
   * The first valid provider keeps the game as one the spin landed on.
   */
  override suspend fun cacheGame(game: Game) {
    // When no provider is valid the game is not cached.
    gameShuffleGamesProviders.firstOrNull { it.isValid() }?.cacheGame(game)
  }
}
