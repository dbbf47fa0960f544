/*
 * Returns a copy with footerConfiguration replaced. It does the same as withFooterConfiguration.
 */
package com.pritebex.ballysports.configuration

import footer.DomainAppFooterConfigurationSuccess
import app.config4.SportsConfiguration

fun SportsConfiguration.withFooterConfig(
    navigationConfig: DomainAppFooterConfigurationSuccess?
) = copy(
    footerConfiguration = navigationConfig,
)
