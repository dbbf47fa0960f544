package com.pritebex.ballysports.models.data.configuration.config.domain.casino

/** Type of a casino lobby section (casino's CasinoSectionType). */
typealias SectionType = com.pritebex.ballysports.casino.api.configuration.CasinoSectionType
