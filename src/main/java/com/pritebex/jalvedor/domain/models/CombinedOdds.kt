package com.pritebex.jalvedor.domain.models

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * The odds of the bet the collapsed slip previews: [currentOddsValue] in thousandths (2500 = 2.5)
 * and the server's presentation of them in each format.
 */
data class CombinedOdds(
    val currentOddsValue: Int,
    val presentationOdds: DomainPresentationOdds?,
) {
    /**
     * The odds shown in [oddsFormat]: the server's presentation, American odds with their sign
     * ("+150" / "-200"); without a presentation, the decimal form of [odds] (thousandths).
     */
    fun getOddsValueWithSign(odds: Int, oddsFormat: OddsFormatOptions): String {
        val presented = when (oddsFormat) {
            OddsFormatOptions.AMERICAN -> presentationOdds?.american?.let { if (it.startsWith("-") || it.startsWith("+")) it else "+$it" }
            OddsFormatOptions.DECIMAL -> presentationOdds?.decimal
            OddsFormatOptions.FRACTIONAL -> presentationOdds?.fractional
        }
        return presented ?: String.format("%.2f", odds / 1000.0)
    }
}
