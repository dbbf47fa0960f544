/*
 * Holds what an in-game menu needs: its type, optional game info, overview sections of any type,
 * and the deposit, withdraw, overview and game-info texts.
 */
package app.ingamemenu

import app.game.GameInfoComposableData
import com.pritebex.ballysports.casino.presentation.ingamemenu.model.InGameMenuType

data class InGameMenuConfiguration(
    val menuType: InGameMenuType,
    val gameInfo: GameInfoComposableData?,
    val overviewSections: List<Any>,
    val depositText: String,
    val withdrawText: String,
    val overViewText: String,
    val gameInfoText: String
)
