/*
 * Returns a copy with currencyConfiguration replaced by the given value, including null. Other
 * sections stay the same.
 */
package com.pritebex.ballysports.configuration

import currency.DomainCurrencyConfiguration
import app.config4.SportsConfiguration

fun SportsConfiguration.withCurrencyConfiguration(
    promotionConfig: DomainCurrencyConfiguration?
) = copy(
    currencyConfiguration = promotionConfig,
)
