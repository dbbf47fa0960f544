package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.typography.ColorPalette

// The bet slip's same-game-parlay card tokens, each one of the app's named dimensions and colours.

/** Padding inside the card's rows. */
val ContentPadding: Dp get() = Dimens.small

/** Padding around the card's sections. */
val SectionPadding: Dp get() = Dimens.medium

val DashedDividerColor: Color get() = ColorPalette.divider
val DeleteIconTint: Color get() = ColorPalette.iconTint
val DividerColor: Color get() = ColorPalette.divider
val EventCardBorderColor: Color get() = ColorPalette.border
