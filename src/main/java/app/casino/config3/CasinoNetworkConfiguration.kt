/*
 * Groups base URLs, brand settings, request constants, user agent and jurisdiction into one
 * immutable value.
 */
package app.casino.config3

data class CasinoNetworkConfiguration(
    val baseUrls: CasinoBaseUrls,
    val casinoBrandConfigurations: CasinoBrandConfiguration,
    val networkConstant: CasinoNetworkConstant,
    val userAgent: String,
    val jurisdiction: String,
)
