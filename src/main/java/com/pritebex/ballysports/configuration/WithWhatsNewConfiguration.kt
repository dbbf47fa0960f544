/*
 * Returns a copy with whatsNewConfiguration replaced by the given value. Passing null clears it.
 */
package com.pritebex.ballysports.configuration

import app.config4.SportsConfiguration
import whatsnew.WhatsNewConfigurationSuccess

fun SportsConfiguration.withWhatsNewConfiguration(
    paymentConfig: WhatsNewConfigurationSuccess?
) = copy(
    whatsNewConfiguration = paymentConfig,
)
