package app.util

/**
 * Base of the brands (casino.brands.*): the brand's cursor key and analytics label. (R8 merged
 * other bases under this name; only the brands extend it as this.)
 */
abstract class ImageUtils {
    abstract val cursorKey: String

    abstract val label: String
}
