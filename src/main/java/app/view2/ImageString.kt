/*
 * A ViewImage variant that wraps an optional image string.
 */
package app.view2

data class ImageString(val image: String?): ViewImage()
