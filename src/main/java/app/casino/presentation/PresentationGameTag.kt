/*
 * Holds a tag name with its top and bottom background colour strings.
 */
package app.casino.presentation

data class PresentationGameTag(val tagName: String, val backgroundBottomColor: String, val backgroundTopColor: String)
