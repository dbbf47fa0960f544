package translation

import casino.network.CasinoNetworkApi

/**
 * Reaches the translation files through the casino network API.
 */
class StringTranslationApiImpl(val casinoNetworkApi: CasinoNetworkApi) : StringTranslationApi
