package com.pritebex.ballysports.casino.network.model.request

/**
 * The casino back-end a request goes to; CasinoNetworkImpl maps each to its base URL.
 */
enum class CasinoBaseUrlType {
    GAME_SERVICE,
    JACKPOT_FEED,
    CONFIG_SERVICE,
    LAYOUT_SERVICE,
    EXCITE_SERVICE,
    WHG,
    NEXUS_SERVICE,
    WEB
}
