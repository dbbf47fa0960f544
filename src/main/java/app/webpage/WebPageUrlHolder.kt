package app.webpage

import app.weburl.WebPageUrlBuilder

/**
 * Holds only the builder and exposes it unchanged as a public property.
 */
class WebPageUrlHolder(val webPageUrlBuilder: WebPageUrlBuilder)
