package app.dialog2

/**
 * A DialogState that wraps the DialogContent to display.
 */
internal data class Visible(override val type: DialogContent) : DialogState()
