/*
 * Section with a header, a description and an optional button; passes a fixed integer and the
 * description to the base.
 */
package app.promotion5

class PromotionDescriptionSection (
    override val textHeader: String,
    override val textDescription: String,
    override val buttonText: String?,
    override val buttonUrl: String?
) : app.promotion5.PromotionSectionBase(2131231480, textDescription)
