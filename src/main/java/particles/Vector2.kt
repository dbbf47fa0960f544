package particles

/** A 2D vector (position, velocity, acceleration) of a confetti particle, changed in place each frame. */
data class Vector2(var x: Float, var y: Float)
