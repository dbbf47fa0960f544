/*
 * Filter that holds a float range such as 1f..5f; its label is the remove-icon content
 * description.
 */
package app.casino.presentation

data class PresentationMinMaxRangeFilter(
    val minMaxRange: ClosedFloatingPointRange<Float>,
    val removeFilterIconContentDescription: String,
) : LabelProvider() {
    override fun getLabel(): String {
        return removeFilterIconContentDescription
    }
}
