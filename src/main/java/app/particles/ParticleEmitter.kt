package app.particles

import particles.EmitterConfig
import particles.Rotation
import java.util.Random

class ParticleEmitter(
    val emitterConfig: EmitterConfig,
    val pixelDensity: Float,
    val random: Random = Random()
) {

    /** Seconds gathered since the last spawn. */
    var spawnTimer = 0f
    private var spawnRate = 0f
    /** Milliseconds this emitter has been running. */
    var elapsedTime = 0f

    fun randomizedValue(rotation: Rotation): Float {
        if (!rotation.enabled) return 0f
        val range = random.nextFloat() * 2f - 1f // Generates a float in the range [-1, 1)
        // With base 10 and variance 0.5, results fall in [5, 15). A disabled rotation yields 0.
        return rotation.base + rotation.variance * rotation.base * range
    }
}
