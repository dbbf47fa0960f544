/*
 * Returns a copy with loyaltyFooterData replaced by the given result. Passing null clears it.
 */
package com.pritebex.ballysports.configuration

import loyalty.LoyaltyFooterDataSuccess
import app.config4.SportsConfiguration

fun SportsConfiguration.withLoyaltyFooterData(
    contentConfig: LoyaltyFooterDataSuccess?
) = copy(
    loyaltyFooterData = contentConfig,
)
