package app.media.metadata

import app.numeric.ColorDefaults
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.launchdarkly.sdk.android.S_2
import graphics.TextStyle

/**
 * Body section configuration for section UI.
 */
internal class HeaderSection : S_2() {
    /** Icon drawable resource ID */
    val iconResId: Int = 2131231484

    /** Title string resource ID */
    val titleResId: Int = 2131951736

    /** Description string resource ID */
    val descriptionResId: Int = 2131951734

    /** Title text style */
    val titleStyle: TextStyle = ComposeTextStyles.placeholderAction

    /** Description text style */
    val descriptionStyle: TextStyle = ComposeTextStyles.checkboxLabel

    /**
     * Accent color is ColorPalette.primary, the same value SectionLayout wraps as its first
     * background color.
     */
    val accentColor: Long = ColorPalette.primary

    /**
     * Background is ColorDefaults.neutral, the same constant LinksFooter uses for its link color.
     */
    val backgroundColor: Long = ColorDefaults.neutral

}
