package com.pritebex.ballysports.models.data.configuration.config.domain.casino

/** Style of a casino view (casino's CasinoViewStyle). */
typealias ViewStyle = com.pritebex.ballysports.casino.api.configuration.CasinoViewStyle
