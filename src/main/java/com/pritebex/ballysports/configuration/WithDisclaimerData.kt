/*
 * Returns a copy whose disclaimerData is the given result, or null when none is passed.
 */
package com.pritebex.ballysports.configuration

import compliance.SportsDisclaimerDataCallSuccess
import app.config4.SportsConfiguration

fun SportsConfiguration.withDisclaimerData(
    regionInfo: SportsDisclaimerDataCallSuccess?
) = copy(
    disclaimerData = regionInfo,
)
