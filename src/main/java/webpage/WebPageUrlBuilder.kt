package webpage

/** Builds web and configuration URLs. */
typealias WebPageUrlBuilder = web.WebPageUrlBuilder
