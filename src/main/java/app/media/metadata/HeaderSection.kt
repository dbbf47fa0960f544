package app.media.metadata

import app.numeric.ColorDefaults
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import androidx.compose.ui.graphics.Color
import sheetdata.BodyData
import graphics.TextStyle

/**
 * Body section configuration for section UI.
 */
internal class HeaderSection : BodyData() {
    /** Icon drawable resource ID */
    val iconResId: Int = 2131231484

    /** Title string resource ID */
    val titleResId: Int = 2131951736

    /** Description string resource ID */
    val descriptionResId: Int = 2131951734

    /** Title text style */
    override val titleStyle: TextStyle = ComposeTextStyles.placeholderAction

    /** Description text style */
    val descriptionStyle: TextStyle = ComposeTextStyles.checkboxLabel

    /**
     * Accent color is ColorPalette.primary, the same value SectionLayout wraps as its first
     * background color.
     */
    val accentColor: Color = ColorPalette.primary

    /**
     * Background is ColorDefaults.neutral, the same constant LinksFooter uses for its link color.
     */
    val backgroundColor: Long = ColorDefaults.neutral

    /** The fields above under the names the sheet's layout draws the body with. */
    override val iconRes: Int get() = iconResId
    override val iconTint: Color get() = accentColor
    override val iconBackground: Color get() = Color(backgroundColor.toULong())
    override val title: Int get() = titleResId
    override val subtitle: Int get() = descriptionResId
    override val subtitleStyle: TextStyle get() = descriptionStyle
}
