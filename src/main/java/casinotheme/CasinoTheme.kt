package casinotheme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.device.AppColors
import app.device.AppTypography
import dimens.Dimens

/**
 * The lobby's own colours where a section does not take the theme's: the loading spinner, and
 * the section title and "view all" link of sections that do not use the theme colours.
 */
object CasinoColors {
    val loadingIndicator = Color(AppColors.darkPurple.toULong())
    val sectionTitleDefault = Color(AppColors.darkPurple.toULong())
    val viewAllDefault = Color(AppColors.mutedPurple.toULong())
}

/**
 * Lobby sizes: the inset taken off the smaller cards of a featured carousel, the height bounds of
 * the custom content slot (the promotions carousel) and the "view all" chevron.
 */
object CasinoDimens {
    val tileInset: Dp = Dimens.small
    val customContentMinHeight: Dp = 120.dp
    val customContentMaxHeight: Dp = 400.dp
    val chevronSize: Dp = Dimens.iconSize
}

/**
 * Game names under the cards (light text on a dark-style lobby, dark text otherwise) and the
 * "results for" title of a search.
 */
object CasinoTextStyles {
    val gameNameDark: TextStyle = AppTypography.captionWhiteLight
    val gameNameLight: TextStyle = AppTypography.captionDarkPurpleLight
    val searchResultTitle: TextStyle = AppTypography.h3DarkPurpleMedium
}
