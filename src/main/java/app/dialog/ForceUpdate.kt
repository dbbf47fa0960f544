/*
 * Holds the texts of the forced update dialog; by default it has no negative button and its
 * negative text is null.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class ForceUpdate(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = false,
    override val negativeButtonText: String? = null,
    override val testTag: String = "MainActivityDialog_forcedUpdate_layout",
): OnboardingDialogType()
