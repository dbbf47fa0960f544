/*
 * Base for text types that report a label and a text length.
 */
package app.text2

abstract class TextContent(text: String) {
    abstract fun getLabel(): String

    abstract fun getTextLength(): Int
}
