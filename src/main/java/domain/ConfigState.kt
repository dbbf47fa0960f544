package domain

/** The casino configuration's state: app.domain.config3.CasinoConfigSuccess or ErrorState. */
typealias ConfigState = app.domain.config3.CasinoConfig2
