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
}
