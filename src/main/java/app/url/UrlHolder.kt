package app.url

import app.web.UrlController

class UrlHolder : UrlController {

    @JvmField var url: String? = null

    @JvmField var resolvedUrl: String? = null

    /**
     * Clears resolvedUrl on every new url, so a result resolved for the previous url is never
     * kept.
     */
    override fun setUrl(url: String) {
        this.url = url
        resolvedUrl = null
    }

    /**
     * An outside page is held as the resolved url, so the web view loads it as given and skips the
     * stylesheet and session updates it gives the app's own pages.
     */
    override fun setInteractionsUrl(url: String) {
        this.url = null
        resolvedUrl = url
    }
}
