/*
 * Returns a copy with the bottom navigation section replaced. Passing null clears it, and other
 * sections stay unchanged.
 */
package com.pritebex.ballysports.configuration

import bottomnav.DomainAppBottomNavBarConfigurationSuccess
import app.config4.SportsConfiguration

fun SportsConfiguration.withBottomNavBarConfiguration(
    themeConfig: DomainAppBottomNavBarConfigurationSuccess?
) = copy(
    bottomNavBarConfiguration = themeConfig,
)
