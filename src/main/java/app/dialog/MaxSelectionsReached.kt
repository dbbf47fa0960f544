/*
 * Holds the texts of the max-selections-reached dialog; the title, body and positive text are
 * required, and the negative button is off by default.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class MaxSelectionsReached(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = false,
    override val negativeButtonText: String? = null,
    override val testTag: String = "Jalvedor_selections_max_selections_reached"
) : OnboardingDialogType()
