package urlbuilder

/** The web-page and configuration URL builder (weburls.WebPageUrlBuilderImpl). */
typealias WebPageUrlBuilderImpl = app.assets.AssetUrlBuilder

typealias DefaultWebPageUrlBuilder = app.assets.AssetUrlBuilder
