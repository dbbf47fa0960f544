package app.web

/**
 * Holds the current web URL.
 */
interface UrlController {
    fun setUrl(url: String)
}
