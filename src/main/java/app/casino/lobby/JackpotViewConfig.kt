package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.jackpot.JackpotWidgetType

/**
 * View config of a jackpot section: the jackpot configuration's colours, images and refresh, the
 * section title and the live totals (total, hourly, quick hit) of its widget type.
 */
data class JackpotViewConfig(
    val backgroundColor: String,
    val backgroundColorVariant: String,
    val enabled: Boolean,
    val refreshIntervalInSeconds: Long,
    val title: String,
    val subtitle: String,
    val backgroundImageUrl: String,
    val titleColor: String,
    val titleBorderColor: String,
    val jackpotLogoUrl: String,
    val total: String,
    val hourly: String,
    val quickHit: String,
    val widgetType: JackpotWidgetType,
) : ViewConfig()
