package app.display

import app.dimension.Scale

/**
 * A dimension of a fixed number of pixels.
 */
data class PixelSize(val px: Int) : Scale() {
    init {
        require(px > 0) { "px must be > 0." }
    }
}
