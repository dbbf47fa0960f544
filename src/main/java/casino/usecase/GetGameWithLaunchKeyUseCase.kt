package casino.usecase

import app.game.info.DomainGameInfo

/**
 * The game info of a launch code from the first valid back end (implemented by CompositeGameInfoProvider);
 * null when no game has that launch code.
 */
interface GetGameWithLaunchKeyUseCase {
    suspend fun getGameInfo(gameKey: String): DomainGameInfo?

    suspend operator fun invoke(gameKey: String): DomainGameInfo? = getGameInfo(gameKey)
}
