/*
 * Holds one particle's spawn settings together with the state that changes while it lives.
 */
package app.particles

import particles.ParticleShape
import particles.Vector2

class Particle(
    val location: Vector2,
    val lifetime: Int,
    val startScale: Float,
    val endScale: Float,
    val shape: ParticleShape,
    var birthTime: Long,
    val shouldFade: Boolean,
    val acceleration: Vector2 = Vector2(0f, 0f),
    val velocity: Vector2,
    val initialRotation: Float,
    val rotationSpeed: Float,
    val drag: Float,
    val damping: Float
) {
    /**
     * Only currentSize is taken from the constructor (startScale); ttl, gravity, alpha and the
     * rotation fields start from fixed values.
     */
    var currentSize = startScale
    var alive = true
    var ttl = 60f
    val gravity = Vector2(0f, 0.02f)
    var alpha = 255
    var rotation = 0f
    var spin = 0f
    var frame = 0
}
