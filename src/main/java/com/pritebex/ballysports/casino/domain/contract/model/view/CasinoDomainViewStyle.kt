package com.pritebex.ballysports.casino.domain.contract.model.view

/**
 * Style of a casino view; value is the config string.
 */
enum class CasinoDomainViewStyle(val value: String) {
    DEFAULT("default"),
    DARK("dark")
}
