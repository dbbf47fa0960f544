/*
 * Groups the four lobby-item mappers into one holder so they can be injected and passed around
 * together; it holds references only and adds no behaviour.
 */
package casino.lobby.mapping

import com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems.DailyFreeGamesMapper
import com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems.GameMapper
import com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems.JackpotMapper
import shuffle.GameShuffleMapper

internal class LobbyItemMappers(
    val dailyFreeGamesMapper: DailyFreeGamesMapper,
    val jackpotMapper: JackpotMapper,
    val gameMapper: GameMapper,
    val gameShuffleMapper: GameShuffleMapper,
)
