/*
 * Declined state of the bet approval layout, defaulting to declined colours, icon and message.
 */
package betstatus

import androidx.compose.ui.graphics.Color
import app.typography.ColorPalette
import com.pritebex.ballysports.R

/**
 * Stake totals are plain strings with no arithmetic here; betType and both totals have no
 * defaults.
 */
data class Declined(
    override val backgroundColor: Color = ColorPalette.declinedBackground,
    override val iconRes: Int = R.drawable.ic_bet_declined,
    override val iconTint: Color = ColorPalette.declinedIconTint,
    override val titleRes: Int = R.string.bet_slip_bet_declined_title,
    override val descriptionRes: Int = R.string.bet_slip_bet_declined_message,
    override val betType: String,
    override val totalApprovedStake: String,
    override val totalRequestedStake: String
): BetApprovalLayoutType()
