package casino.gameinfo2

import app.game.info.DomainGameInfo
import configuration.ConfigurationSource
import casino.usecase.GetGameWithLaunchKeyUseCase
import com.google.common.collect.ImmutableSet

class CompositeGameInfoProvider(
    val gameInfoProviders: ImmutableSet<ConfigurationSource>
) : GetGameWithLaunchKeyUseCase {

    /**
     * Asks the first valid back end and hands its game info on in the domain form the screens map.
     */
    override suspend fun getGameInfo(gameKey: String): DomainGameInfo? =
        gameInfoProviders.firstOrNull { it.isValid() }?.getGameInfo(gameKey)?.let {
            DomainGameInfo(
                launchCode = it.launchCode,
                imageUrl = it.image,
                title = it.gameName,
                minBetValue = it.minStake,
                maxBetValue = it.maxStake,
                rtp = it.rtp,
                volatility = it.volatility,
                content = it.description,
                showRtpVolatility = it.showRtpVolatility,
            )
        }
}
