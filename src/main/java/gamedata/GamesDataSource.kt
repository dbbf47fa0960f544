package gamedata

import gamemodel.Game

/**
 * The Excite game service (GamesRepository): the games of one layout section, fetched with the
 * game-service headers of the config.
 */
interface GamesDataSource {
    suspend fun getGamesForSection(sectionId: String, headers: LinkedHashMap<String, String>): List<Game?>
}
