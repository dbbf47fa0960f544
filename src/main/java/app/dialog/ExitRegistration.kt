/*
 * Holds the texts of the dialog for leaving registration; it has a negative button by default,
 * whose text defaults to "generic__label_cancel" unless overridden.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class ExitRegistration(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = true,
    override val negativeButtonText: String? = "generic__label_cancel",
    override val testTag: String = "MainActivityDialog_leavingRegistration_layout",
) : OnboardingDialogType()
