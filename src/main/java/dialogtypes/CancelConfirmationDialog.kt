package dialogtypes

import app.dialog2.DialogContent

/**
 * A dialog kind DialogLayout draws (CancelConfirmationDialog) for which the app builds no content: no factory in the tree
 * creates one, so its branch is kept for the layout but never taken.
 */
abstract class CancelConfirmationDialog : DialogContent()
