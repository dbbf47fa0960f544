/*
 * Builds the display model for a game info view by copying the domain game fields, formatting the
 * bet limits and RTP, and looking up every label through the localisation manager on each call.
 */
package casino.gameinfo

import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount
import app.game.GameInfoComposableData
import app.game.GameInfoStyle
import app.game.info.DomainGameInfo as GameInfo
import localisation.LabelLocaliseManager
import java.util.Locale

class GameInfoMapper(
    val localiseManager: LabelLocaliseManager
) : GameInfoUiMapper {

    fun buildGameInfo(gameInfo: GameInfo, gameInfoStyle: GameInfoStyle): GameInfoComposableData {
        // The title is uppercased with Locale.ROOT, so the result does not change with the device
        // language. The bet limits reach formatAmount as strings, while minBetValue keeps the raw
        // value. rtp gets a space and a percent sign, so 96.5 becomes "96.5 %".
        return GameInfoComposableData(
            launchCode = gameInfo.launchCode,
            imageUrl = gameInfo.imageUrl,
            title = gameInfo.title.uppercase(Locale.ROOT),
            minBetValue = gameInfo.minBetValue,
            minBet = formatAmount(gameInfo.minBetValue.toString()),
            maxBet = formatAmount(gameInfo.maxBetValue.toString()),
            rtp = "${gameInfo.rtp} %",
            volatility = gameInfo.volatility,
            content = gameInfo.content,
            showRtpVolatility = gameInfo.showRtpVolatility,
            gameInfoStyle = gameInfoStyle,
            minBetLabel = localiseManager.translate("game_info_min_bet_label"),
            maxBetLabel = localiseManager.translate("game_info_max_bet_label"),
            rtpLabel = localiseManager.translate("game_info_rtp_label"),
            volatilityLabel = localiseManager.translate("game_info_volatility_label"),
            playNowText = localiseManager.translate("game_info_play_now_button")
        )
    }
}
