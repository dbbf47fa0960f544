package com.pritebex.ballysports.networking.repositories.forcedupdate

/** The forced-update configuration's source (ForcedUpdateRepository). */
typealias ForcedUpdateDataSource = updatesource.ForcedUpdateSource
