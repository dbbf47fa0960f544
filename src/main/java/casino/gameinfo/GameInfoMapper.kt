package casino.gameinfo

import androidx.core.view.m0_2
import app.game.GameInfoComposableData
import app.game.GameInfoStyle
import app.game.info.GameInfo
import localisation.LabelLocaliseManager
import java.util.Locale

class GameInfoMapper(
    val localiseManager: LabelLocaliseManager
) : GameInfoUiMapper {

    fun buildGameInfo(gameInfo: GameInfo, gameInfoStyle: GameInfoStyle): GameInfoComposableData {
        return GameInfoComposableData(
            launchCode = gameInfo.launchCode,
            imageUrl = gameInfo.imageUrl,
            headline = gameInfo.title.uppercase(Locale.ROOT),
            minBetValue = gameInfo.minBetValue,
            minBet = m0_2.d0(gameInfo.minBetValue.toString(), null, false, 7),
            maxBet = m0_2.d0(gameInfo.maxBetValue.toString(), null, false, 7),
            rtp = "${gameInfo.rtp} %",
            volatility = gameInfo.volatility,
            content = gameInfo.content,
            showRtpVolatility = gameInfo.showRtpVolatility,
            gameInfoStyle = gameInfoStyle,
            minBetLabel = localiseManager.translate("game_info_min_bet_label"),
            maxBetLabel = localiseManager.translate("game_info_max_bet_label"),
            rtpLabel = localiseManager.translate("game_info_rtp_label"),
            volatilityLabel = localiseManager.translate("game_info_volatility_label"),
            playNowMessage = localiseManager.translate("game_info_play_now_button")
        )
    }
}
