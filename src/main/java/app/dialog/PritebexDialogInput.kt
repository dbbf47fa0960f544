/*
 * Pairs a required confirm callback with a cancel callback that may be null.
 */
package app.dialog

data class PritebexDialogInput(
    val onConfirmClick: () -> Unit,
    val onCancelClick: (() -> Unit)?
)
