package mapper

import app.casino.lobby.DomainGame
import com.pritebex.ballysports.casino.domain.contract.model.lobby.GameType
import gamemodel.Game

/**
 * Maps an Excite game to the casino's domain game. The Excite game service sends no stakes, tags,
 * jackpot or provider, so those stay empty; the game's id is its launch code and its title its
 * name.
 */
class ExciteGameMapper {
    fun Game.map(): DomainGame? = DomainGame(
        launchCode = id,
        name = title,
        minBet = 0f,
        maxBet = 0f,
        gameTags = emptyList(),
        showGameName = true,
        imageBackground = imageUrlPattern,
        jackpotAmount = null,
        jackpotBackgroundColor = null,
        jackpotBackgroundColorVariant = null,
        jackpotIconContentDescription = "",
        gameType = GameType.UNKNOWN,
        providerTitle = ""
    )
}
