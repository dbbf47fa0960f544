package gamesinfo

/**
 * The game info of launch codes as the JSON payload a game page asks for (implemented by DomainGameMapper).
 */
interface GamesInfoMapper {
    suspend fun mapToGamesInfoPayload(gameKeys: List<String>): String
}
