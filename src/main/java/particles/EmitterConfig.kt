package particles

/**
 * How long a party emits and how often. emittingTime is in milliseconds, 0 meaning the emitter never
 * stops; spawnInterval is the time in seconds between two spawned particles.
 */
data class EmitterConfig(
    val emittingTime: Long,
    val spawnInterval: Float,
)
