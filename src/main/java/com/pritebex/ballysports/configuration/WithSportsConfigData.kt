/*
 * Returns a copy that keeps sportsConfigData only when the data is a SportsConfigDataSuccess.
 * Otherwise the field becomes null.
 */
package com.pritebex.ballysports.configuration

import app.config4.SportsConfiguration
import sportsdata.SportsConfigData
import sportsdata.SportsConfigDataSuccess

fun SportsConfiguration.withSportsConfigData(
    planInfo: SportsConfigData?
) = copy(
    sportsConfigData = planInfo as? SportsConfigDataSuccess,
)
