package datasource

/**
 * Keys of the recommended-games lists (implemented by RecommendedGamesRepository).
 */
interface RecommendedGamesDataSource {
    fun recommendedGameKeys(): List<String>
}
