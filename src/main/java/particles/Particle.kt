package particles

/**
 * Data class representing a particle with various properties.
 */
data class Particle(val x: Float, val y: Float, val width: Float, val height: Float, val color: Int, val rotation: Float, val scaleX: Float, val shape: ParticleShape, val alpha: Int)
