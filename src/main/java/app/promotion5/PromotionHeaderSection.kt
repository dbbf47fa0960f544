/*
 * Header-only promotion section that passes a null description to the base.
 */
package app.promotion5

class PromotionHeaderSection(
    override val textHeader: String
) : app.promotion5.PromotionSectionBase(textDescription = null)
