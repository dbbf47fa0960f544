/*
 * Holds the texts of the ClearAllJalvedor dialog; hasNegativeButton defaults to true and
 * negativeButtonText to null, and a caller can override either.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class ClearAllJalvedor(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = true,
    override val negativeButtonText: String? = null,
    override val testTag: String = "Jalvedor_selections_clear_all",
) : OnboardingDialogType()
