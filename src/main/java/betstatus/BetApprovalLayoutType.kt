package betstatus

import androidx.compose.ui.graphics.Color

/** The bet approval notification of a coupon: approved, partially approved or declined. */
sealed class BetApprovalLayoutType : notification.NavigationCommand {
    abstract val backgroundColor: Color
    abstract val iconRes: Int
    abstract val iconTint: Color
    abstract val titleRes: Int
    abstract val descriptionRes: Int
    abstract val betType: String
    abstract val totalApprovedStake: String
    abstract val totalRequestedStake: String

    /** The notification card's colour (the kit reads it as a notification.NavigationCommand). */
    override fun containerColor(): Color = backgroundColor
}
