/*
 * A DialogState case that carries a single non-null OnboardingDialogType.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class Visible(
    val dialogType: OnboardingDialogType
) : DialogState()
