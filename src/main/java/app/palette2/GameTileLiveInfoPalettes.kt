/*
 * Holds 33 read-only color values in groups: a dark and a big-win overlay, roulette red, black and
 * zero entries, and baccarat tie, banker and player entries, each baccarat entry having a base and
 * a Latest form. Every value comes from the constructor with a default, so callers can set only
 * the ones they need by name. equals, hashCode and toString are written by hand over the same 33
 * properties in declaration order, giving comparison by content. Any constructor property added
 * later must also be added to all three, or equal palettes could hash differently.
 */
package app.palette2

import androidx.compose.ui.graphics.Color

/**
 * Every parameter has a default, so GameTileLiveInfoPalettes() is valid and gives an all-default
 * palette. Default expressions run on each call, so each instance gets fresh ColorOpacity and
 * GradientColor objects, and whether two default palettes are equal depends on those types'
 * equals. overlayDarkBg is the only ColorOpacity; every other background is a GradientColor, and
 * text, icon and border entries are plain Color values. Overlay groups pair a background with text
 * and icon colors, while roulette and baccarat groups pair it with text and border colors.
 */
class GameTileLiveInfoPalettes(
    val overlayDarkBg: ColorOpacity = ColorOpacity(),
    val overlayDarkText: Color = Color.Unspecified,
    val overlayDarkIcon: Color = Color.Unspecified,
    val overlayBigwinBg: GradientColor = GradientColor(),
    val overlayBigwinText: Color = Color.Unspecified,
    val overlayBigwinIcon: Color = Color.Unspecified,
    val rouletteRedBg: GradientColor = GradientColor(),
    val rouletteRedText: Color = Color.Unspecified,
    val rouletteRedBorder: Color = Color.Unspecified,
    val rouletteBlackBg: GradientColor = GradientColor(),
    val rouletteBlackText: Color = Color.Unspecified,
    val rouletteBlackBorder: Color = Color.Unspecified,
    val rouletteZeroBg: GradientColor = GradientColor(),
    val rouletteZeroText: Color = Color.Unspecified,
    val rouletteZeroBorder: Color = Color.Unspecified,
    val baccaratTieBg: GradientColor = GradientColor(),
    val baccaratTieText: Color = Color.Unspecified,
    val baccaratTieBorder: Color = Color.Unspecified,
    val baccaratTieLatestBg: GradientColor = GradientColor(),
    val baccaratTieLatestText: Color = Color.Unspecified,
    val baccaratTieLatestBorder: Color = Color.Unspecified,
    val baccaratBankerBg: GradientColor = GradientColor(),
    val baccaratBankerText: Color = Color.Unspecified,
    val baccaratBankerBorder: Color = Color.Unspecified,
    val baccaratBankerLatestBg: GradientColor = GradientColor(),
    val baccaratBankerLatestText: Color = Color.Unspecified,
    val baccaratBankerLatestBorder: Color = Color.Unspecified,
    val baccaratPlayerBg: GradientColor = GradientColor(),
    val baccaratPlayerText: Color = Color.Unspecified,
    val baccaratPlayerBorder: Color = Color.Unspecified,
    val baccaratPlayerLatestBg: GradientColor = GradientColor(),
    val baccaratPlayerLatestText: Color = Color.Unspecified,
    val baccaratPlayerLatestBorder: Color = Color.Unspecified,
) {
    // Checks all 33 properties in declaration order and returns false at the first mismatch. Color
    // fields compare by their packed value, so Color.Unspecified only matches Color.Unspecified.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips all 33 comparisons when an object is compared with itself.
        if (this === other) return true
        // Filters out null and other types. The class is final, so no subclass can pass this
        // check.
        if (other !is GameTileLiveInfoPalettes) return false

        // Background fields are ColorOpacity or GradientColor, so their own equals decides these
        // comparisons.
        if (overlayDarkBg != other.overlayDarkBg) return false
        if (overlayDarkText != other.overlayDarkText) return false
        if (overlayDarkIcon != other.overlayDarkIcon) return false
        // overlayBigwinBg is a GradientColor while overlayDarkBg is a ColorOpacity, so the two
        // overlay backgrounds are compared by different equals implementations.
        if (overlayBigwinBg != other.overlayBigwinBg) return false
        if (overlayBigwinText != other.overlayBigwinText) return false
        if (overlayBigwinIcon != other.overlayBigwinIcon) return false
        if (rouletteRedBg != other.rouletteRedBg) return false
        if (rouletteRedText != other.rouletteRedText) return false
        if (rouletteRedBorder != other.rouletteRedBorder) return false
        if (rouletteBlackBg != other.rouletteBlackBg) return false
        if (rouletteBlackText != other.rouletteBlackText) return false
        if (rouletteBlackBorder != other.rouletteBlackBorder) return false
        if (rouletteZeroBg != other.rouletteZeroBg) return false
        if (rouletteZeroText != other.rouletteZeroText) return false
        if (rouletteZeroBorder != other.rouletteZeroBorder) return false
        if (baccaratTieBg != other.baccaratTieBg) return false
        if (baccaratTieText != other.baccaratTieText) return false
        if (baccaratTieBorder != other.baccaratTieBorder) return false
        // Latest variants are separate fields from their base forms. A palette that differs from
        // another only in one Latest color is still unequal to it.
        if (baccaratTieLatestBg != other.baccaratTieLatestBg) return false
        if (baccaratTieLatestText != other.baccaratTieLatestText) return false
        if (baccaratTieLatestBorder != other.baccaratTieLatestBorder) return false
        if (baccaratBankerBg != other.baccaratBankerBg) return false
        if (baccaratBankerText != other.baccaratBankerText) return false
        if (baccaratBankerBorder != other.baccaratBankerBorder) return false
        if (baccaratBankerLatestBg != other.baccaratBankerLatestBg) return false
        if (baccaratBankerLatestText != other.baccaratBankerLatestText) return false
        if (baccaratBankerLatestBorder != other.baccaratBankerLatestBorder) return false
        if (baccaratPlayerBg != other.baccaratPlayerBg) return false
        if (baccaratPlayerText != other.baccaratPlayerText) return false
        if (baccaratPlayerBorder != other.baccaratPlayerBorder) return false
        if (baccaratPlayerLatestBg != other.baccaratPlayerLatestBg) return false
        if (baccaratPlayerLatestText != other.baccaratPlayerLatestText) return false
        if (baccaratPlayerLatestBorder != other.baccaratPlayerLatestBorder) return false

        // Reached only when all 33 checks matched.
        return true
    }

    // Combines the 33 hashes as result = 31 * result + next, using the same properties as equals,
    // so equal palettes hash the same. For two steps with hashes 5 and 7 the result is 31 * 5 + 7
    // = 162. Over 33 terms the value overflows Int and wraps without error. Reordering these lines
    // changes the hash values but keeps them consistent with equals.
    override fun hashCode(): Int {
        // Seeded with the first property's hash rather than a constant. No property here is
        // nullable, so no null guard is needed.
        var result = overlayDarkBg.hashCode()
        // A Color's hash comes from its packed value, so every default left at Color.Unspecified
        // adds the same term.
        result = 31 * result + overlayDarkText.hashCode()
        result = 31 * result + overlayDarkIcon.hashCode()
        result = 31 * result + overlayBigwinBg.hashCode()
        result = 31 * result + overlayBigwinText.hashCode()
        result = 31 * result + overlayBigwinIcon.hashCode()
        result = 31 * result + rouletteRedBg.hashCode()
        result = 31 * result + rouletteRedText.hashCode()
        result = 31 * result + rouletteRedBorder.hashCode()
        result = 31 * result + rouletteBlackBg.hashCode()
        result = 31 * result + rouletteBlackText.hashCode()
        result = 31 * result + rouletteBlackBorder.hashCode()
        result = 31 * result + rouletteZeroBg.hashCode()
        result = 31 * result + rouletteZeroText.hashCode()
        result = 31 * result + rouletteZeroBorder.hashCode()
        result = 31 * result + baccaratTieBg.hashCode()
        result = 31 * result + baccaratTieText.hashCode()
        result = 31 * result + baccaratTieBorder.hashCode()
        result = 31 * result + baccaratTieLatestBg.hashCode()
        result = 31 * result + baccaratTieLatestText.hashCode()
        result = 31 * result + baccaratTieLatestBorder.hashCode()
        result = 31 * result + baccaratBankerBg.hashCode()
        result = 31 * result + baccaratBankerText.hashCode()
        result = 31 * result + baccaratBankerBorder.hashCode()
        result = 31 * result + baccaratBankerLatestBg.hashCode()
        result = 31 * result + baccaratBankerLatestText.hashCode()
        result = 31 * result + baccaratBankerLatestBorder.hashCode()
        result = 31 * result + baccaratPlayerBg.hashCode()
        result = 31 * result + baccaratPlayerText.hashCode()
        result = 31 * result + baccaratPlayerBorder.hashCode()
        result = 31 * result + baccaratPlayerLatestBg.hashCode()
        result = 31 * result + baccaratPlayerLatestText.hashCode()
        result = 31 * result + baccaratPlayerLatestBorder.hashCode()
        return result
    }

    // Builds name=value pairs for all 33 properties in declaration order. Nested ColorOpacity and
    // GradientColor values print through their own toString, so the output can be long.
    override fun toString(): String =
        "GameTileLiveInfoPalettes(overlayDarkBg=$overlayDarkBg" +
            ", overlayDarkText=$overlayDarkText" +
            ", overlayDarkIcon=$overlayDarkIcon" +
            ", overlayBigwinBg=$overlayBigwinBg" +
            ", overlayBigwinText=$overlayBigwinText" +
            ", overlayBigwinIcon=$overlayBigwinIcon" +
            ", rouletteRedBg=$rouletteRedBg" +
            ", rouletteRedText=$rouletteRedText" +
            ", rouletteRedBorder=$rouletteRedBorder" +
            ", rouletteBlackBg=$rouletteBlackBg" +
            ", rouletteBlackText=$rouletteBlackText" +
            ", rouletteBlackBorder=$rouletteBlackBorder" +
            ", rouletteZeroBg=$rouletteZeroBg" +
            ", rouletteZeroText=$rouletteZeroText" +
            ", rouletteZeroBorder=$rouletteZeroBorder" +
            ", baccaratTieBg=$baccaratTieBg" +
            ", baccaratTieText=$baccaratTieText" +
            ", baccaratTieBorder=$baccaratTieBorder" +
            ", baccaratTieLatestBg=$baccaratTieLatestBg" +
            ", baccaratTieLatestText=$baccaratTieLatestText" +
            ", baccaratTieLatestBorder=$baccaratTieLatestBorder" +
            ", baccaratBankerBg=$baccaratBankerBg" +
            ", baccaratBankerText=$baccaratBankerText" +
            ", baccaratBankerBorder=$baccaratBankerBorder" +
            ", baccaratBankerLatestBg=$baccaratBankerLatestBg" +
            ", baccaratBankerLatestText=$baccaratBankerLatestText" +
            ", baccaratBankerLatestBorder=$baccaratBankerLatestBorder" +
            ", baccaratPlayerBg=$baccaratPlayerBg" +
            ", baccaratPlayerText=$baccaratPlayerText" +
            ", baccaratPlayerBorder=$baccaratPlayerBorder" +
            ", baccaratPlayerLatestBg=$baccaratPlayerLatestBg" +
            ", baccaratPlayerLatestText=$baccaratPlayerLatestText" +
            ", baccaratPlayerLatestBorder=$baccaratPlayerLatestBorder)"
}
