package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * Which game list a lobby section shows; type is the config string.
 */
enum class LobbyContentType(val type: String) {
    NOT_POPULAR("notPopular"),
    POPULAR("popular"),
    RECOMMENDED("recommended"),
    JACKPOTS("jackpots")
}
