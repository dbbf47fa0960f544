/*
 * Returns a copy whose sportsRoutesData is the given routes result. Passing null removes any
 * existing routes.
 */
package com.pritebex.ballysports.configuration

import app.config4.SportsConfiguration
import sportsdata.SportsRoutesConfigurationCallSuccess

fun SportsConfiguration.withSportsRoutesData(
    userProfile: SportsRoutesConfigurationCallSuccess?
) = copy(
    sportsRoutesData = userProfile,
)
