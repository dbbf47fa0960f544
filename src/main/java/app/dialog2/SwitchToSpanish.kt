package app.dialog2

import com.pritebex.ballysports.R

/**
 * The "switch the app to Spanish" sheet: the offer (header, description, two buttons, icon) and the
 * confirmation shown once the switch is done (successHeader, successDescription, successButtonText,
 * successIcon).
 */
data class SwitchToSpanish(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    val successHeader: String?,
    val successDescription: String?,
    val successButtonText: String?,
    override val icon: Int = R.drawable.ic_switch_to_spanish,
    val successIcon: Int = R.drawable.ic_switch_to_spanish_success,
    override val footerText: String? = null,
    override val interactionsUrl: String? = null,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "SwitchToSpanish_dialog_layout",
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
    override val attributes: Attributes = Attributes(),
) : DialogContent()
