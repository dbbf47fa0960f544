package com.pritebex.ballysports.models.domain.prepacks

/** Where a pre-built bet (pre-pack) comes from. */
enum class DomainSoldeDorProvider {
    VAIX,
    KAMBI
}
