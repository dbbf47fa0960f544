package environment

/*
 * The base URLs under the other names their callers use. The web front end's host also serves the
 * assets (AssetUrlBuilder appends "assets/..." to web), and the configuration service answers the
 * app's REST configuration calls.
 */

val BaseUrls.commonBaseUrl: String get() = web
val BaseUrls.assetsBaseUrl: String get() = web
val BaseUrls.assetsUrl: String get() = web
val BaseUrls.assetBaseUrl: String get() = web
val BaseUrls.primaryBaseUrl: String get() = web
val BaseUrls.apiBaseUrl: String get() = configService
val BaseUrls.imageUrl: String get() = imgUrl
