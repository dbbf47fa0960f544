package com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems

import casino.model.JackpotItem
import casino.model.WhiteHatGameModel

/**
 * The games with their live jackpot (amount and increase per second) from [jackpots], by launch
 * code; games without a jackpot, or all of them without jackpots, stay as they are.
 */
internal fun withJackpots(games: List<WhiteHatGameModel>, jackpots: Map<String, JackpotItem>?): List<WhiteHatGameModel> =
    games.map { game ->
        jackpots?.get(game.launchCode)?.let { jackpot ->
            game.copy(jackpotAmount = jackpot.jackpotValue.toString(), increasePerSecond = jackpot.increasePerSecond)
        } ?: game
    }
