/*
 * Returns a copy with footerConfiguration set to the given value. A null argument clears the
 * footer.
 */
package com.pritebex.ballysports.configuration

import footer.DomainAppFooterConfigurationSuccess
import app.config4.SportsConfiguration

fun SportsConfiguration.withFooterConfiguration(
    navigationConfig: DomainAppFooterConfigurationSuccess?
) = copy(
    footerConfiguration = navigationConfig,
)
