package alertdialog

/**
 * The three outcomes of an alert dialog (PritebexAlertDialogLayout): the primary button
 * ([onConfirm]), the secondary button ([onCancel]; without it no secondary button shows) and a
 * dismissal by back press or outside tap ([onDismiss]; without it those do nothing).
 */
class AlertDialogActions(
    val onConfirm: () -> Unit,
    val onCancel: (() -> Unit)?,
    val onDismiss: (() -> Unit)?,
)
