/*
 * Describes the daily free games section's images, titles, row size and logo description as a
 * ViewConfig.
 */
package app.casino.lobby

import app.viewconfig.ViewConfig

internal data class DailyFreeGamesViewConfig(
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val title: String,
    val sectionTitle: String,
    val rowSize: Int,
    val dailyFreeGamesLogoContentDescription: String
) : ViewConfig()
