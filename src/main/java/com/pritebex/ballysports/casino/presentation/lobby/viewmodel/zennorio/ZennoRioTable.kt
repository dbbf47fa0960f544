package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.zennorio

import com.pritebex.ballysports.casino.domain.zennorio.ZennoRioAgnosticDomainTable

/** A live-dealer table update, as ZennoRioManager's effectFlow hands it on. */
typealias ZennoRioTable = ZennoRioAgnosticDomainTable

/** The key of a table in an update: the launch code of the game it runs (the tiles subscribe by it). */
typealias ZennoRioProviderType = String
