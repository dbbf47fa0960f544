package com.pritebex.ballysports.models.data.configuration.config.domain.casino

/** Spacing class of a casino lobby section (casino's CasinoSectionClass). */
typealias SectionClass = com.pritebex.ballysports.casino.api.configuration.CasinoSectionClass
