/*
 * A data class that makes every DialogContent property a required constructor argument with no
 * defaults. It adds one extra flag, enhancedKycPassed.
 */
package app.dialog2

import androidx.annotation.DrawableRes

data class PendingInteractions(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String?,
    @DrawableRes override val icon: Int,
    override val isBorderedSecondaryButton: Boolean,
    override val testTag: String,
    override val interactionsUrl: String?,
    override val textStyle: AlertDialogTextStyle,
    override val attributes: Attributes,
    val enhancedKycPassed: Boolean?,
): DialogContent()
