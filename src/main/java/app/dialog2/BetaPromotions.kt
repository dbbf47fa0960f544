/*
 * Describes the beta-promotions dialog variant as a DialogContent with its own icon, test tag and
 * text styles. Callers must supply all five text fields, and any of them may be null.
 */
package app.dialog2

import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * Each style is passed by name, but the seven Attributes values are positional, so their order
 * must match the Attributes constructor. The header, footer and error-code styles repeat the
 * AlertDialogTextStyle defaults.
 */
internal data class BetaPromotions(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String?,
    override val icon: Int = R.drawable.ic_beta_promotions,
    override val interactionsUrl: String? = null,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "AlertDialog_betaPromotions_layout",
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(
        headerTextStyle = ComposeTextStyles.placeholderHint,
        descriptionTextStyle = ComposeTextStyles.promotionDescription,
        secondaryButtonTextStyle = ComposeTextStyles.promotionSecondaryButton,
        footerTextStyle = ComposeTextStyles.menuItemLabel,
        errorCodeTextStyle = ComposeTextStyles.progressLabel
    ),
    override val attributes: Attributes = Attributes(
        AppSpacing.spacingLarge,
        AppSpacing.spacingSmall,
        AppSpacing.spacingMedium,
        AppSpacing.spacingSmall,
        AppSpacing.spacingMedium,
        AppSpacing.spacingMedium,
        AppSpacing.spacingMedium
    )
) : DialogContent()
