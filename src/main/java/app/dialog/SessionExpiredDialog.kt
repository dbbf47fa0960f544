/*
 * Describes the session-timeout dialog as a value. It holds three texts supplied by the caller
 * plus fixed settings for a layout with a single button. Equality, hashing and the string form are
 * written by hand over all six properties.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

class SessionExpiredDialog(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
) : OnboardingDialogType() {
    /**
     * This is fixed for every instance, so only the positive button is offered and the negative
     * text stays null.
     */
    override val hasNegativeButton = false
    override val negativeButtonText: String? = null
    override val testTag = "MainActivityDialog_sessionTimeout_layout"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionExpiredDialog) return false
        // The last three fields are the same constants in every instance, so two dialogs are equal
        // exactly when their three texts match, nulls included.
        return titleText == other.titleText &&
            bodyText == other.bodyText &&
            positiveButtonText == other.positiveButtonText &&
            hasNegativeButton == other.hasNegativeButton &&
            negativeButtonText == other.negativeButtonText &&
            testTag == other.testTag
    }

    override fun hashCode(): Int {
        var result = titleText?.hashCode() ?: 0
        result = result * 31 + (bodyText?.hashCode() ?: 0)
        result = result * 31 + (positiveButtonText?.hashCode() ?: 0)
        result = result * 31 + hasNegativeButton.hashCode()
        result = result * 31 + (negativeButtonText?.hashCode() ?: 0)
        return result * 31 + testTag.hashCode()
    }

    override fun toString(): String =
        "SessionExpired(titleText=$titleText, bodyText=$bodyText, positiveButtonText=$positiveButtonText, " +
            "hasNegativeButton=$hasNegativeButton, negativeButtonText=$negativeButtonText, testTag=$testTag)"
}
