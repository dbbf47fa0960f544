package com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate

/** The forced-update configuration: [Success] carries the per-product details. */
abstract class DomainForcedUpdateConfiguration {
    typealias Success = com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.Success
}
