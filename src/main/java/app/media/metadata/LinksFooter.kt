package app.media.metadata

import app.numeric.ColorDefaults
import app.placement.CommonUtils
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import graphics.TextStyle

/**
 * Footer section configuration for section UI.
 */
internal class LinksFooter(
    /** Footer links */
    val links: List<Any> = emptyList()
) : CommonUtils() {

    /** Footer title string resource ID */
    val titleResId: Int = 2131953111

    /** Link text string resource ID */
    val linkResId: Int = 2131951733

    /** Footer title text style */
    val titleTextStyle: TextStyle = ComposeTextStyles.footerHint

    /** Link text style */
    val linkTextStyle: TextStyle = ComposeTextStyles.datePickerValue

    /** Icon resource ID */
    val iconResId: Int = 2131231554

    /**
     * Footer background comes from its own palette entry, ColorPalette.footerBackground, not from
     * the body section's colors.
     */
    val backgroundColor: Long = ColorPalette.footerBackground

    /**
     * Links share ColorDefaults.neutral with the body section's background color.
     */
    val linkColor: Long = ColorDefaults.neutral

}
