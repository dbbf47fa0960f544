/*
 * Fixed request parameters, all held as strings with defaults.
 */
package app.casino.config3

/**
 * blockUnfunded is the text "false" rather than a Boolean, so it must be handled as a string.
 */
data class CasinoNetworkConstant(
    val language: String = "en",
    val country: String = "US",
    val blockUnfunded: String = "false",
    val device: String = "MobileAndroid",
    val brand: String = "examplebrand",
    val languageEnUs: String = "en-US",
    val applicationType: String = "WEB",
    val environment: String = "env-4",
)
