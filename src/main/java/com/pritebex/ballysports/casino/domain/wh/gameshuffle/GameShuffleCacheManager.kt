package com.pritebex.ballysports.casino.domain.wh.gameshuffle

import app.casino.lobby.DomainGame
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GameShuffleCacheManager {

    private val mutex = Mutex()
    val games = arrayListOf<DomainGame>()

    // Holds at most three games; once full, the cache starts over with the new game.
    suspend fun saveShuffleGameToCache(game: DomainGame){
        // The lock makes the size check and the add one step, so concurrent saves cannot push the
        // list past three.
        mutex.withLock {
            if (games.size == 3) {
                games.clear()
                games.add(game)
            }
            else games.add(game)
        }
    }
}
