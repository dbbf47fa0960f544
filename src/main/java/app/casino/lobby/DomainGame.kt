/*
 * Models one lobby game: its launch code, bet range, tags, artwork, provider, type and jackpot
 * display.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.GameType

/**
 * The jackpot amount and colours may be null, while the jackpot icon description is always
 * required.
 */
data class DomainGame(
    val launchCode: String,
    val name: String,
    val minBet: Float,
    val maxBet: Float,
    val gameTags: List<DomainGameTag>,
    val showGameName: Boolean,
    val imageBackground: String,
    val jackpotAmount: String?,
    val jackpotBackgroundColor: String?,
    val jackpotBackgroundColorVariant: String?,
    val jackpotIconContentDescription: String,
    val gameType: GameType,
    val providerTitle: String
)
