package app.display

import app.dimension.Scale

/**
 * An unspecified dimension: the image keeps its own size on this side.
 */
object SizeDefaults : Scale()
