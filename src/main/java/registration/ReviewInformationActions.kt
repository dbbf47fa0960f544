/*
 * Bundles the three callbacks the review step fires: edit, next and save.
 */
package registration

data class ReviewInformationActions(
    val onEdit: () -> Unit,
    val onNext: () -> Unit,
    val onSave: () -> Unit
)
