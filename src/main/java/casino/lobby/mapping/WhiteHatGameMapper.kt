package casino.lobby.mapping

import casinoconfig.CasinoConfigurationProvider
import casinoprovider.DefaultCasinoConfigurationProvider
import casinostore.CasinoConfigStore
import com.pritebex.ballysports.casino.domain.contract.model.lobby.GameType
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType
import app.casino.gametag.CasinoDomainGameTagConfiguration
import app.casino.config3.CasinoGameTagConfiguration
import app.casino.lobby.DomainGame
import app.casino.lobby.DomainGameTag
import casino.model.WhiteHatGameModel

/**
 * Builds a DomainGame from a WhiteHat game model, colouring its tags from the casino
 * configuration's game tag settings.
 */
class WhiteHatGameMapper(private val casinoConfigurationProvider: CasinoConfigurationProvider) {
    fun mapGame(whiteHatGame: WhiteHatGameModel): DomainGame {
        val configurationProvider = casinoConfigurationProvider as DefaultCasinoConfigurationProvider
        // Jackpot colours and icon description always come from the "basic-jackpot" entry,
        // whatever the game.
        val jackpotInfo = with(configurationProvider) {
            buildJackpotInfo("basic-jackpot")
        }
        // With no casino config or no tag map this is empty, so every tag below falls back to
        // empty colours.
        val whiteHatGameTagConfig = (configurationProvider.casinoConfigStore as CasinoConfigStore).getCasinoConfig()
            ?.gameTagsConfig.orEmpty()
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
        // The title is shown unless the config explicitly sets false. A missing config also shows
        // it.
        val showGameTitle = ((configurationProvider.casinoConfigStore as CasinoConfigStore).getCasinoConfig()?.showGameTitle
            ?: true)
        // A tag with no colour entry gets empty strings for both colours. Tag order and duplicates
        // are kept as in the model.
        return DomainGame(
            gameLaunchId = whiteHatGame.launchCode,
            name = whiteHatGame.gameName,
            gameMinBet = whiteHatGame.gameInfo.minStake,
            gameMaxBet = whiteHatGame.gameInfo.maxStake,
            tags = whiteHatGame.gameTags.map { tag ->
                DomainGameTag(
                    tag = tag,
                    backgroundBottomColor = whiteHatGameTagConfigDomain[tag]?.backgroundBottomColor.orEmpty(),
                    backgroundTopColor = whiteHatGameTagConfigDomain[tag]?.backgroundTopColor.orEmpty()
                )
            },
            imageBackground = whiteHatGame.imageBackground,
            jackpotAmount = whiteHatGame.jackpotAmount,
            backgroundColor = jackpotInfo.backgroundColor,
            backgroundColorVariant = jackpotInfo.backgroundColorVariant,
            jackpotIconContentDescription = jackpotInfo.jackpotIconContentDescription.orEmpty(),
            gameType = GameType.findGameType(whiteHatGame.gameType),
            gameProviderTitle = whiteHatGame.providerTitle,
            showGameTitle = showGameTitle,
            domainSectionType = CasinoDomainSectionType.NOT_SUPPORTED
        )
    }
}
