package simulation

import particles.ParticleShape
import particles.Vector2

/**
 * One simulated confetti particle: its fixed spawn values plus the state PartySystem changes on each
 * frame. startScale is the particle's width in pixels (also its full rotation width) and endScale its
 * mass, which scales gravity down. It starts opaque (alpha 255), unrotated and alive.
 */
class Particle(
    val location: Vector2,
    val color: Int,
    val startScale: Float,
    val endScale: Float,
    val shape: ParticleShape,
    var timeToLive: Long,
    val fadeOut: Boolean,
    val velocity: Vector2,
    val damping: Float,
    val rotationSpeed3D: Float,
    val rotationSpeed2D: Float,
    val pixelDensity: Float,
) {
    val acceleration = Vector2(0f, 0f)
    val gravity = Vector2(0f, 0.02f)
    var frameRate = 60f
    var alpha = 255
    var rotation = 0f
    var rotationWidth = startScale
    var spin = 0f
    var frame = 0
    var alive = true
}
