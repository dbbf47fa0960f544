/*
 * Partially approved state of the bet approval layout.
 */
package betstatus

import androidx.compose.ui.graphics.Color
import app.typography.ColorPalette
import com.pritebex.ballysports.R

/**
 * Reuses the approved background, icon and tint, so it looks like Approved and differs only in its
 * partial title and message strings; bet type and stakes come from the caller.
 */
data class PartiallyApproved(
    override val backgroundColor: Color = ColorPalette.approvedBackground,
    override val iconRes: Int = R.drawable.ic_bet_approved,
    override val iconTint: Color = ColorPalette.approvedIconTint,
    override val titleRes: Int = R.string.bet_slip_bet_partial_approved_title,
    override val descriptionRes: Int = R.string.bet_slip_bet_partial_approved_message,
    override val betType: String,
    override val totalApprovedStake: String,
    override val totalRequestedStake: String
): BetApprovalLayoutType()
