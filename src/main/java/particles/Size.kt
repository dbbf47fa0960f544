package particles

/**
 * A particle size: its width in dp and its mass. Each spawned particle's mass is raised by a random
 * fraction of massVariance, so mass 5 with variance 0.2 gives 5 to 6.
 */
data class Size(
    val sizeInDp: Int,
    val mass: Float = 5f,
    val massVariance: Float = 0.2f,
)
