package com.pritebex.ballysports.casino.api.configuration

/**
 * Style of a casino view in the host configuration; value is the config string.
 */
enum class CasinoViewStyle(val value: String) {
    DEFAULT("default"),
    DARK("dark")
}
