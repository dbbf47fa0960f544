package app.media.metadata

import app.numeric.ColorDefaults
import app.placement.CommonUtils
import app.typography.ColorPalette
import com.bumptech.glide.f_2
import com.launchdarkly.sdk.android.S_2
import sections.SectionHeader

/**
 * Layout configuration for section UI.
 */
internal class SectionLayout(
    footer: LinksFooter,
) : f_2() {

    /** Header section configuration */
    val header: SectionHeader = ImageMetadataEntry()

    /** Body section configuration */
    val body: S_2 = HeaderSection()

    /** Footer configuration */
    val footer: CommonUtils = footer

    /** Section background colors */
    val backgroundColors: List<ColorDefaults> = listOf(
        ColorDefaults(ColorPalette.primary),
        ColorDefaults(ColorPalette.secondary)
    )

}
