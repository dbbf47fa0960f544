/*
 * Holds the texts of the jurisdiction-changed dialog; unlike the other dialogs here, its title may
 * be left out and defaults to null.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class JurisdictionChanged(
    override val titleText: String? = null,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = false,
    override val negativeButtonText: String? = null,
    override val testTag: String = "MainActivityDialog_jurisdictionChanged_layout"
): OnboardingDialogType()
