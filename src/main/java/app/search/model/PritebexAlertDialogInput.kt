/*
 * Holds the callbacks of an alert dialog: a required button action, plus optional bottom-option
 * and dismiss actions that default to null.
 */
package app.search.model

class PritebexAlertDialogInput(
    val onButtonClick: () -> Unit,
    val onBottomOptionClick: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PritebexAlertDialogInput) return false

        // Callbacks compare by their own equals, so a new lambda never equals an earlier one, and
        // a null optional callback equals only null.
        if (onButtonClick != other.onButtonClick) return false
        if (onBottomOptionClick != other.onBottomOptionClick) return false
        if (onDismiss != other.onDismiss) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onButtonClick.hashCode()
        // An absent optional callback adds 0 to the hash.
        result = 31 * result + (onBottomOptionClick?.hashCode() ?: 0)
        result = 31 * result + (onDismiss?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PritebexAlertDialogInput(" +
                "onButtonClick=$onButtonClick, " +
                "onBottomOptionClick=$onBottomOptionClick, " +
                "onDismiss=$onDismiss" +
                ")"
    }

}
