package shufflestate

/**
 * Defaults of the game shuffle spinner.
 */
object GameShuffleDefaults {
    /**
     * While spinning, the reels hold the games at these positions of the shuffled list: the second to the
     * fourth, the three games that GameShuffleStateManager.spin hands to the shuffle handlers.
     */
    val spinningGameLocations: List<Int> = listOf(1, 2, 3)
}
