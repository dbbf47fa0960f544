/*
 * Holds the texts of the rooted device dialog; it has no negative button by default, and its
 * testTag has a fixed default.
 */
package app.dialog

import app.dialogtype.OnboardingDialogType

data class RootedDevice(
    override val titleText: String?,
    override val bodyText: String?,
    override val positiveButtonText: String?,
    override val hasNegativeButton: Boolean = false,
    override val negativeButtonText: String? = null,
    override val testTag: String = "MainActivityDialog_rooted_device_layout"
) : OnboardingDialogType()
