package particles

/**
 * How particles spin. A disabled rotation gives every particle a speed of 0. base is the mean
 * rotation speed and variance the fraction it may vary by (see ParticleEmitter.randomizedValue);
 * speed and speed3D scale that value for the flat spin and the 3D flip.
 */
data class Rotation(
    val enabled: Boolean,
    val base: Float,
    val variance: Float,
    val speed: Float,
    val speed3D: Float,
)
