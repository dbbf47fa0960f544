/*
 * Holds the colours, images, texts, refresh interval and widget type for a jackpot section, and
 * reports viewTitle as its label.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.domain.contract.model.jackpot.JackpotWidgetType
import com.pritebex.ballysports.casino.presentation.lobby.model.Currency

/**
 * numberOfRows defaults to 1 and currency to Currency.DOLLAR; because required parameters follow
 * each of them, a caller that omits either must name the later arguments.
 */
data class PresentationJackpotViewConfig(
    val backgroundColor: String,
    val backgroundColorVariant: String,
    val enabled: Boolean,
    val refreshIntervalInSeconds: Long,
    val subtitle: String,
    val backgroundImageUrl: String,
    val titleColor: String,
    val titleBorderColor: String,
    val jackpotTotal: String,
    val numberOfRows: Int = 1,
    val jackpotLogoUrl: String,
    val quickHitJackpot: String,
    val hourlyJackpot: String,
    val jackpotWidgetType: JackpotWidgetType,
    val currency: Currency = Currency.DOLLAR,
    val viewTitle: String
) : PresentationConfig() {
    override fun getLabel(): String = viewTitle
}
