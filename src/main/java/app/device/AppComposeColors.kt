package app.device

import androidx.compose.ui.graphics.Color

/**
 * [AppColors] as Compose colours, for the screens that draw with them (the in-game bar and menu).
 */
object AppComposeColors {
    val white = Color(AppColors.white.toULong())
    val lightGray = Color(AppColors.lightGray.toULong())
    val secondary = Color(AppColors.secondary.toULong())
    val charcoal = Color(AppColors.charcoal.toULong())
    val ivory = Color(AppColors.ivory.toULong())

    /** The recommended games popup's card. */
    val popupBackground = charcoal
}
