package particles

/**
 * Data class representing a particle system with various properties.
 */
data class Party(
    val angle: Int,                    // The angle at which particles are emitted.
    val spread: Int,                   // The spread angle of emitted particles.
    val speed: Float,                  // The initial speed of particles.
    val maxSpeed: Float,               // The maximum speed of particles.
    val damping: Float,                // Damping factor.
    val size: List<Size>,              // List of sizes for particles.
    val colors: List<Int>,             // List of colors for particles.
    val shapes: List<ParticleShape>,   // List of shapes for particles.
    val timeToLive: Long,              // Time-to-live for each particle.
    val fadeOutEnabled: Boolean,       // Whether to enable fading of particles.
    val position: Position,            // Position configuration.
    val delay: Int,
    val rotation: Rotation,            // Rotation settings for particles.
    val emitter: EmitterConfig         // Emitter configuration for particle emission.
)
