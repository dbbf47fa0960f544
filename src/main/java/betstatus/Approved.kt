/*
 * Approved state of the bet approval layout, with approved colours, icon and text resources by
 * default.
 */
package betstatus

import androidx.compose.ui.graphics.Color
import app.typography.ColorPalette
import com.pritebex.ballysports.R

/**
 * Only the visual fields have defaults; betType and both stake totals must be passed in, already
 * as strings.
 */
data class Approved(
    override val backgroundColor: Color = ColorPalette.approvedBackground,
    override val iconRes: Int = R.drawable.ic_bet_approved,
    override val iconTint: Color = ColorPalette.approvedIconTint,
    override val titleRes: Int = R.string.bet_slip_bet_approved_title,
    override val descriptionRes: Int = R.string.bet_slip_bet_approved_message,
    override val betType: String,
    override val totalApprovedStake: String,
    override val totalRequestedStake: String
): BetApprovalLayoutType()
