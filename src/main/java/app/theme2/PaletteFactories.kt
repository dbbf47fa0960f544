/*
 * Each factory turns its packed longs into the palette's colour type and passes ColorOpacity and
 * GradientColor arguments through unchanged. Tertiary button, general, secondary tab and
 * specialised tab palettes take raw ULong colours, so their longs go through toULong(). The game
 * tile palette takes Color values, so its longs go through the private color helper. The general,
 * secondary and specialised factories call their constructors by position, so their parameter
 * order must follow the palette's declaration order exactly; a swapped pair of colours still
 * compiles and simply shows the wrong colour. toULong() keeps all 64 bits, so a negative long (any
 * packed colour whose top bit is set) arrives with the same bits and is not clamped.
 */
@file:JvmName("PaletteFactories")

package app.theme2

import androidx.compose.ui.graphics.Color
import app.palette2.ColorOpacity
import app.palette2.GameTileLiveInfoPalettes
import app.palette2.GeneralPalettes
import app.palette2.GradientColor
import app.palette2.SecondaryTabPalette
import app.palette2.SpecialisedTabPalette
import app.palette2.TertiaryButtonPalette

/*
 * Java entry points for the Kotlin palettes whose colours are value classes (Color, ULong): Kotlin
 * keeps their constructors from Java. Colours come in as the packed longs ColorKt.Color gives in
 * Java; each factory takes the arguments its Java caller passes, in the same order (where a caller
 * left a parameter to its default, so does the factory).
 */

/** TertiaryButtonPalette with its loading bar colour left at the default. */
fun tertiaryButtonPalette(
    activeBg: Long, activeText: Long, activeIcon: Long, activeBorder: Long,
    hoverBg: Long, hoverText: Long, hoverIcon: Long, hoverBorder: Long,
    pressedBg: Long, pressedText: Long, pressedIcon: Long, pressedBorder: Long,
    loadingBg: Long, loadingText: Long, loadingIcon: Long, loadingBorder: Long,
    loading: ColorOpacity,
    disabledBg: Long, disabledText: Long, disabledIcon: Long, disabledBorder: Long,
): TertiaryButtonPalette = TertiaryButtonPalette(
    tertButtonActiveBg = activeBg.toULong(),
    tertButtonActiveText = activeText.toULong(),
    tertButtonActiveIcon = activeIcon.toULong(),
    tertButtonActiveBorder = activeBorder.toULong(),
    tertButtonHoverBg = hoverBg.toULong(),
    tertButtonHoverText = hoverText.toULong(),
    tertButtonHoverIcon = hoverIcon.toULong(),
    tertButtonHoverBorder = hoverBorder.toULong(),
    tertButtonPressedBg = pressedBg.toULong(),
    tertButtonPressedText = pressedText.toULong(),
    tertButtonPressedIcon = pressedIcon.toULong(),
    tertButtonPressedBorder = pressedBorder.toULong(),
    tertButtonLoadingBg = loadingBg.toULong(),
    tertButtonLoadingText = loadingText.toULong(),
    tertButtonLoadingIcon = loadingIcon.toULong(),
    tertButtonLoadingBorder = loadingBorder.toULong(),
    tertButtonLoading = loading,
    tertButtonDisabledBg = disabledBg.toULong(),
    tertButtonDisabledText = disabledText.toULong(),
    tertButtonDisabledIcon = disabledIcon.toULong(),
    tertButtonDisabledBorder = disabledBorder.toULong(),
)

/**
 * Wraps the packed bits as a Compose Color without changing them, the same conversion as
 * Color(packed.toULong()) written inline. In this file only gameTileLiveInfoPalettes calls it,
 * because its palette's text, icon and border fields are Color rather than ULong. Nothing here
 * checks that the bits form a valid colour, so a wrong long from the Java caller becomes a wrong
 * colour and no error is raised.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** GameTileLiveInfoPalettes with the big-win overlay icon colour left at the default. */
fun gameTileLiveInfoPalettes(
    overlayDarkBg: ColorOpacity, overlayDarkText: Long, overlayDarkIcon: Long,
    overlayBigwinBg: GradientColor, overlayBigwinText: Long,
    rouletteRedBg: GradientColor, rouletteRedText: Long, rouletteRedBorder: Long,
    rouletteBlackBg: GradientColor, rouletteBlackText: Long, rouletteBlackBorder: Long,
    rouletteZeroBg: GradientColor, rouletteZeroText: Long, rouletteZeroBorder: Long,
    baccaratTieBg: GradientColor, baccaratTieText: Long, baccaratTieBorder: Long,
    baccaratTieLatestBg: GradientColor, baccaratTieLatestText: Long, baccaratTieLatestBorder: Long,
    baccaratBankerBg: GradientColor, baccaratBankerText: Long, baccaratBankerBorder: Long,
    baccaratBankerLatestBg: GradientColor, baccaratBankerLatestText: Long, baccaratBankerLatestBorder: Long,
    baccaratPlayerBg: GradientColor, baccaratPlayerText: Long, baccaratPlayerBorder: Long,
    baccaratPlayerLatestBg: GradientColor, baccaratPlayerLatestText: Long, baccaratPlayerLatestBorder: Long,
): GameTileLiveInfoPalettes = GameTileLiveInfoPalettes(
    overlayDarkBg = overlayDarkBg,
    overlayDarkText = color(overlayDarkText),
    overlayDarkIcon = color(overlayDarkIcon),
    overlayBigwinBg = overlayBigwinBg,
    overlayBigwinText = color(overlayBigwinText),
    rouletteRedBg = rouletteRedBg,
    rouletteRedText = color(rouletteRedText),
    rouletteRedBorder = color(rouletteRedBorder),
    rouletteBlackBg = rouletteBlackBg,
    rouletteBlackText = color(rouletteBlackText),
    rouletteBlackBorder = color(rouletteBlackBorder),
    rouletteZeroBg = rouletteZeroBg,
    rouletteZeroText = color(rouletteZeroText),
    rouletteZeroBorder = color(rouletteZeroBorder),
    baccaratTieBg = baccaratTieBg,
    baccaratTieText = color(baccaratTieText),
    baccaratTieBorder = color(baccaratTieBorder),
    baccaratTieLatestBg = baccaratTieLatestBg,
    baccaratTieLatestText = color(baccaratTieLatestText),
    baccaratTieLatestBorder = color(baccaratTieLatestBorder),
    baccaratBankerBg = baccaratBankerBg,
    baccaratBankerText = color(baccaratBankerText),
    baccaratBankerBorder = color(baccaratBankerBorder),
    baccaratBankerLatestBg = baccaratBankerLatestBg,
    baccaratBankerLatestText = color(baccaratBankerLatestText),
    baccaratBankerLatestBorder = color(baccaratBankerLatestBorder),
    baccaratPlayerBg = baccaratPlayerBg,
    baccaratPlayerText = color(baccaratPlayerText),
    baccaratPlayerBorder = color(baccaratPlayerBorder),
    baccaratPlayerLatestBg = baccaratPlayerLatestBg,
    baccaratPlayerLatestText = color(baccaratPlayerLatestText),
    baccaratPlayerLatestBorder = color(baccaratPlayerLatestBorder),
)

/** GeneralPalettes (the outline and dark tag colours). */
fun generalPalettes(
    tagOutlineBg: ColorOpacity, tagOutlineText: Long, tagOutlineIcon: Long, tagOutlineBorder: Long,
    tagDarkBg: Long, tagDarkText: Long, tagDarkIcon: Long,
): GeneralPalettes = GeneralPalettes(
    tagOutlineBg, tagOutlineText.toULong(), tagOutlineIcon.toULong(), tagOutlineBorder.toULong(),
    tagDarkBg.toULong(), tagDarkText.toULong(), tagDarkIcon.toULong(),
)

/** SecondaryTabPalette, in its declaration order. */
fun secondaryTabPalette(
    activeBg: Long, activeText: Long, inactiveBg: ColorOpacity, inactiveText: Long,
    hoverBg: Long, hoverText: Long, pressedBg: Long, pressedText: Long,
    disabledBg: ColorOpacity, disabledText: Long,
): SecondaryTabPalette = SecondaryTabPalette(
    activeBg.toULong(), activeText.toULong(), inactiveBg, inactiveText.toULong(),
    hoverBg.toULong(), hoverText.toULong(), pressedBg.toULong(), pressedText.toULong(),
    disabledBg, disabledText.toULong(),
)

/** SpecialisedTabPalette, in its declaration order. */
fun specialisedTabPalette(
    activeBg: Long, activeText: Long, activeBorder: Long,
    inactiveBg: Long, inactiveText: Long, inactiveBorder: Long,
    hoverBg: Long, hoverText: Long, hoverBorder: Long,
    pressedBg: Long, pressedText: Long, pressedBorder: Long,
    disabledBg: Long, disabledText: ColorOpacity, disabledBorder: ColorOpacity,
): SpecialisedTabPalette = SpecialisedTabPalette(
    activeBg.toULong(), activeText.toULong(), activeBorder.toULong(),
    inactiveBg.toULong(), inactiveText.toULong(), inactiveBorder.toULong(),
    hoverBg.toULong(), hoverText.toULong(), hoverBorder.toULong(),
    pressedBg.toULong(), pressedText.toULong(), pressedBorder.toULong(),
    disabledBg.toULong(), disabledText, disabledBorder,
)
