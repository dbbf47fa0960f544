package casino.gameinfo2

import casino.gameinfo.ConfigurationSource
import casino.usecase.GetGameWithLaunchKeyUseCase
import com.google.common.collect.ImmutableSet

class CompositeGameInfoProvider(
    val gameInfoProviders: ImmutableSet<ConfigurationSource>
) : GetGameWithLaunchKeyUseCase {

    /**
     * Only the first available provider, in the set's insertion order, is asked; returns null when
     * none is available.
     */
    override suspend fun getGameInfo(gameKey: String): Any? =
        gameInfoProviders.firstOrNull { it.isAvailable() }?.fetchGameInfo(gameKey)
}
