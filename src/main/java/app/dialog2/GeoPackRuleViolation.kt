/*
 * Carries a rule-violation dialog whose overridden values must all be passed in, with no defaults.
 */
package app.dialog2

/**
 * headerRemote, descriptionRemote, showRetry and primaryButtonAltText are not overrides, so they
 * exist only on this type.
 */
data class GeoPackRuleViolation(
    override val header: String?,
    val headerRemote: String?,
    override val description: String?,
    val descriptionRemote: String?,
    override val icon: Int,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String?,
    override val testTag: String,
    override val isBorderedSecondaryButton: Boolean,
    override val interactionsUrl: String?,
    override val textStyle: AlertDialogTextStyle,
    override val attributes: Attributes,
    val showRetry: Boolean,
    val primaryButtonAltText: String,
) : DialogContent()
