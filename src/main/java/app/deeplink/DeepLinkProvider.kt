package app.deeplink

/**
 * Deep-link templates of the casino feature (implemented by the casino module's
 * CasinoDeepLinkProvider). The game-info link depends on configuration; the others are fixed.
 */
interface DeepLinkProvider {
    fun gameInfoDeepLink(): String

    fun prepareDeepLinks()

    fun clearDeepLinks()

    fun refreshDeepLinks()

    fun releaseDeepLinks()

    fun casinoLink(): String = "android-app://casino"

    fun casinoCategoryLink(): String = "android-app://casino/{categoryId}"

    fun gameLink(): String = "android-app://game/{launchkey}"

    fun gameInfoLink(): String = gameInfoDeepLink()

    fun gamesFilterLink(): String = "android-app://casino/gamesfilter"
}
