/*
 * Supplies dialog content from four caller-given texts with every other property fixed; this class
 * declares no equals or hashCode itself.
 */
package app.dialog2

import com.pritebex.ballysports.R

class LimitRequestReminder(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_limitRequestReminder_layout"
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_online_gold_star_24

    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    /**
     * Set to true, so this variant flags its secondary button as bordered while keeping the other
     * defaults.
     */
    override val isBorderedSecondaryButton: Boolean = true
    override val attributes: Attributes = Attributes()
    override val interactionsUrl: String? = null    
}
