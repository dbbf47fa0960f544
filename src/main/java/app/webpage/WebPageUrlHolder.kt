/*
 * Keeps one WebPageUrlBuilder reachable through a single holder object.
 */
package app.webpage

import web.WebPageUrlBuilder

class WebPageUrlHolder(val webPageUrlBuilder: WebPageUrlBuilder)
