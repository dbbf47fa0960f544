package app.promotion5

/** A section of a promotion page: header, description, optional button; [iconRes] is its drawable (0 = none). */
abstract class PromotionSectionBase(val iconRes: Int = 0, textDescription: String?) {
    abstract val textHeader: String
    open val textDescription: String? = textDescription
    open val buttonText: String? = null
    open val buttonUrl: String? = null
}
