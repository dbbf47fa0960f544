package app.market.impl

import sheet.SheetEffect
import sheetdata.LayoutData

/**
 * Shows the shared bottom sheet with [layout] (a SectionLayout: header, body and links footer);
 * [skipNameDisplay] leaves the name out (the KYC-approved registration sheet).
 */
data class ShowSheetEffect(
    val layout: LayoutData,
    val skipNameDisplay: Boolean = false,
) : SheetEffect
