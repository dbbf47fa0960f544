package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * Style of the lobby view; value is the config string.
 */
enum class LobbyViewStyle(val value: String) {
    DEFAULT("default"),
    DARK("dark")
}
