/*
 * Describes the camera-permissions dialog variant, a DialogContent that keeps the default text
 * styles and Attributes and sets only its own icon and test tag.
 */
package app.dialog2

import com.pritebex.ballysports.R

/**
 * Unlike BetaPromotions, footerText defaults to null, so callers may omit it.
 */
internal data class CameraPermissions(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String? = null,
    override val icon: Int = R.drawable.ic_camera_blue,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "AlertDialog_cameraPermissions_layout",
    override val interactionsUrl: String? = null,
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
    override val attributes: Attributes = Attributes()
) : DialogContent()
