package interpolation

/** Piecewise-linear lookup in a table of sorted x values and their y values. */
object TableInterpolator {
    /**
     * The y for [value]: interpolated between the two surrounding table points; beyond the first or
     * last point, extended from the last step's slope (or the ratio to the end point when the
     * table has one entry).
     */
    fun interpolate(value: Float, xs: FloatArray, ys: FloatArray): Float {
        require(xs.size == ys.size && xs.isNotEmpty())
        val n = xs.size
        if (n == 1) return if (xs[0] == 0f) ys[0] else value * ys[0] / xs[0]
        val i = when {
            value <= xs[0] -> 0
            value >= xs[n - 1] -> n - 2
            else -> (0 until n - 1).first { value < xs[it + 1] }
        }
        val x0 = xs[i]
        val x1 = xs[i + 1]
        if (x1 == x0) return ys[i]
        val t = (value - x0) / (x1 - x0)
        return ys[i] + t * (ys[i + 1] - ys[i])
    }
}
