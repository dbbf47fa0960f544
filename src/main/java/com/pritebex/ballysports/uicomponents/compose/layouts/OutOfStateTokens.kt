package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.palette.Typography
import palette.ColorsPalette

/*
 * The colour roles and type styles the out-of-state layout reads by its own names, pointed at the
 * design system's tokens: text on the page background and the card outline come from the terrain
 * palette, the title / card title / body styles from the typography scale.
 */

/** The page-background colour roles: [onBackground] for text and icons, [outline] for card borders. */
internal class BackgroundPrimaryColors(val onBackground: Color, val outline: Color)

internal val ColorsPalette.backgroundPrimary: BackgroundPrimaryColors
    get() = BackgroundPrimaryColors(
        onBackground = Color(terrainPalettes.terrainLightTextPrimary.toULong()),
        outline = Color(terrainPalettes.terrainLightBorder.toULong()),
    )

internal val Typography.spartanSemiBold_24: TextStyle get() = pageTitle
internal val Typography.spartanSemibold_18: TextStyle get() = contentTitle
internal val Typography.spartanMedium_14: TextStyle get() = body
