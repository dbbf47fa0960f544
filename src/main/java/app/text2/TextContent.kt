package app.text2

/**
 * Subclasses supply label and textLength; neither is computed here.
 */
abstract class TextContent(text: String) {
    abstract val label: String

    abstract val textLength: Int
}
