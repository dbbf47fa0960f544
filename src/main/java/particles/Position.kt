package particles

/**
 * Where a party's particles are spawned: an absolute point in pixels, or a point relative to the
 * draw area (0.0 to 1.0 on each axis), resolved against the area on every spawn.
 */
sealed class Position

/** A spawn point in pixels. */
data class AbsoluteSize(val x: Float, val y: Float) : Position()

/** A spawn point as fractions of the draw area's width and height. */
data class RelativeSize(val x: Double, val y: Double) : Position()
