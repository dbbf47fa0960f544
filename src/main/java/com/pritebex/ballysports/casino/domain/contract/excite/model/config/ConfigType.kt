package com.pritebex.ballysports.casino.domain.contract.excite.model.config

/**
 * Display type of an Excite config component; value is the config service string.
 */
enum class ConfigType(val value: String) {
    CAROUSEL("carousel"),
    GRID("grid")
}
