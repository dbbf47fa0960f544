package app.dialog2

import com.pritebex.ballysports.R

/** The dialog asking the user to verify their identity before going on. */
data class UserVerification(
    override val icon: Int = R.drawable.ic_pending_interactions,
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
    override val attributes: Attributes = Attributes(),
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String? = null,
    override val testTag: String = "AlertDialog_userVerification_layout",
    override val interactionsUrl: String? = null,
    override val isBorderedSecondaryButton: Boolean = false,
) : DialogContent()
