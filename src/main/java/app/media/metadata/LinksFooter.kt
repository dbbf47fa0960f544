package app.media.metadata

import app.numeric.ColorDefaults
import androidx.compose.ui.graphics.Color
import sheetdata.FooterOption
import sheetdata.WelcomeDepositFooterData
import actions.Link2
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import graphics.TextStyle

/**
 * Footer section configuration for section UI.
 */
internal class LinksFooter(
    /** Footer links */
    val links: List<Any> = emptyList()
) : WelcomeDepositFooterData() {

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
    val backgroundColor: Color = ColorPalette.footerBackground

    /**
     * Links share ColorDefaults.neutral with the body section's background color.
     */
    val linkColor: Long = ColorDefaults.neutral

    /**
     * The fields above under the names the sheet's layout draws the footer with; each link is shown
     * and followed by its path (a Link's only field).
     */
    override val headerTitle: Int get() = titleResId
    override val headerTitleStyle: TextStyle get() = titleTextStyle
    override val iconRes: Int get() = iconResId
    override val iconTint: Color get() = Color(linkColor.toULong())
    override val title: Int get() = linkResId
    override val titleStyle: TextStyle get() = linkTextStyle
    override val options: List<FooterOption> get() = links.map { link -> (link as? Link2)?.path ?: link.toString() }.map { FooterOption(it, it) }
    override val optionStyle: TextStyle get() = linkTextStyle
}
