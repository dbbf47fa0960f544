/*
 * Holds the texts of the biometric setup dialog; it has a negative button by default, but its text
 * has no default and must be passed.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class BiometricSetup(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = true,
    override val negativeButtonText: String?,
    override val testTag: String = "MainActivityDialog_biometricSetup_layout",
) : OnboardingDialogType()
