package app.web

/**
 * Holds the current web URL.
 */
interface UrlController {
    fun setUrl(url: String)

    /** Holds url as an outside (account interactions) page: loaded as given, without the app's session wiring. */
    fun setInteractionsUrl(url: String)
}
