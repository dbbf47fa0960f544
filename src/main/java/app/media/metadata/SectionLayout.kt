package app.media.metadata

import app.numeric.ColorDefaults
import app.typography.ColorPalette
import androidx.compose.ui.graphics.Color
import footerdata.FooterData
import sheetdata.BodyData
import sheetdata.LayoutData
import sections.SectionHeader

/**
 * Layout configuration for section UI.
 */
internal class SectionLayout(
    footer: LinksFooter,
) : LayoutData() {

    /** Header section configuration */
    val header: SectionHeader = ImageMetadataEntry()

    /** Body section configuration */
    override val body: BodyData = HeaderSection()

    /** Footer configuration */
    override val footer: FooterData = footer

    /** Section background colors */
    override val backgroundColors: List<Color> = listOf(
        ColorPalette.primary,
        ColorPalette.secondary
    )

}
