/*
 * Converts a WhiteHatGameModel into a DomainGame, adding display settings from the current casino
 * configuration. mapGame reads that configuration once per call and takes jackpot colours from its
 * "basic-jackpot" entry. It converts the per-tag colour settings into domain form and looks up
 * each of the game's tags by name. With no configuration, tag colours become empty strings,
 * jackpot colours become null and game titles are shown.
 */
package casino.lobby.mapping

import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.domain.contract.model.lobby.GameType
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType
import app.casino.gametag.CasinoDomainGameTagConfiguration
import app.casino.config3.CasinoGameTagConfiguration
import app.casino.lobby.DomainGame
import app.casino.lobby.DomainGameTag
import casino.model.WhiteHatGameModel

class WhiteHatGameMapper(private val casinoConfigurationProvider: CasinoConfigurationProvider) {
    fun mapGame(whiteHatGame: WhiteHatGameModel): DomainGame {
        // The configuration is read again on every call rather than cached here, and it may be
        // null, so each use below is null-safe.
        val casinoConfig = casinoConfigurationProvider.currentCasinoConfig()
        // Jackpot colours always come from the "basic-jackpot" entry, whatever the game; the
        // configuration carries no icon description.
        val jackpotInfo = casinoConfig?.jackpots?.firstOrNull { it.key == "basic-jackpot" }?.config
        // A null gameTags map becomes an empty map. Only the two background colours of each entry
        // are kept, keyed by tag name.
        val whiteHatGameTagConfig = casinoConfig
            ?.gameTags.orEmpty()
            .mapValues { (_, gameTagConfig) ->
                CasinoGameTagConfiguration(
                    backgroundBottomColor = gameTagConfig.backgroundBottomColor,
                    backgroundTopColor = gameTagConfig.backgroundTopColor
                )
            }
        // Map the game tag configuration to its domain counterpart
        val whiteHatGameTagConfigDomain = whiteHatGameTagConfig.mapValues { (_, gameTagConfig) ->
            CasinoDomainGameTagConfiguration(
                backgroundBottomColor = gameTagConfig.backgroundBottomColor,
                backgroundTopColor = gameTagConfig.backgroundTopColor
            )
        }
        // Titles are shown unless the configuration explicitly sets showGameTitle to false; a
        // missing configuration or a null flag both give true.
        val showGameTitle = (casinoConfig?.showGameTitle
            ?: true)
        // A tag with no configured entry still appears, with both colours set to empty strings, so
        // a tag "new" without settings yields "" and "".
        return DomainGame(
            launchCode = whiteHatGame.launchCode,
            name = whiteHatGame.name,
            minBet = whiteHatGame.gameInfo.minStake,
            maxBet = whiteHatGame.gameInfo.maxStake,
            gameTags = whiteHatGame.gameTags.map { tag ->
                DomainGameTag(
                    tagName = tag,
                    backgroundBottomColor = whiteHatGameTagConfigDomain[tag]?.backgroundBottomColor.orEmpty(),
                    backgroundTopColor = whiteHatGameTagConfigDomain[tag]?.backgroundTopColor.orEmpty()
                )
            },
            imageBackground = whiteHatGame.imageBackground,
            jackpotAmount = whiteHatGame.jackpotAmount,
            jackpotBackgroundColor = jackpotInfo?.backgroundColor,
            jackpotBackgroundColorVariant = jackpotInfo?.backgroundColorVariant,
            jackpotIconContentDescription = "",
            gameType = GameType.findGameType(whiteHatGame.gameType),
            providerTitle = whiteHatGame.providerTitle,
            showGameName = showGameTitle
        )
    }
}
