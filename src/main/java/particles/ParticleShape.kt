package particles

/** The outline a confetti particle is drawn with. */
sealed class ParticleShape {
    object Circle : ParticleShape()
    object Square : ParticleShape()
}
