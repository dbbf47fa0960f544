/*
 * Holds the content of one alert dialog. The caller supplies the header, description and two
 * button labels, and every other property is set to the same value in each instance. equals,
 * hashCode and toString cover all eleven properties. So instances built from the same four strings
 * act as equal values, as long as textStyle and attributes compare equal by their own equals.
 */
package app.dialog2

import com.pritebex.ballysports.R

class InsufficientFunds(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_insufficientFunds_layout"
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_warning_24
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val isBorderedSecondaryButton: Boolean = false
    override val attributes: Attributes = Attributes()
    override val interactionsUrl: String? = null

    /**
     * Checks identity, then type, then each property in turn, and returns false at the first
     * mismatch; two null texts count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsufficientFunds) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (secondaryButtonText != other.secondaryButtonText) return false
        if (footerText != other.footerText) return false
        if (icon != other.icon) return false
        if (interactionsUrl != other.interactionsUrl) return false
        if (isBorderedSecondaryButton != other.isBorderedSecondaryButton) return false
        if (testTag != other.testTag) return false
        if (textStyle != other.textStyle) return false
        if (attributes != other.attributes) return false
        return true
    }

    /**
     * Hashes the same properties as equals, so equal objects hash alike. Each step multiplies by
     * 31 and adds the next hash, with null counting as 0 and Int overflow wrapping. Header hash 2
     * and description hash 5 give 2*31+5 = 67 after the second step.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (primaryButtonText?.hashCode() ?: 0)
        result = result * 31 + (secondaryButtonText?.hashCode() ?: 0)
        result = result * 31 + (footerText?.hashCode() ?: 0)
        result = result * 31 + icon.hashCode()
        result = result * 31 + (interactionsUrl?.hashCode() ?: 0)
        result = result * 31 + isBorderedSecondaryButton.hashCode()
        result = result * 31 + testTag.hashCode()
        result = result * 31 + textStyle.hashCode()
        result = result * 31 + attributes.hashCode()
        return result
    }

    override fun toString(): String =
        "InsufficientFunds(header=$header, description=$description, primaryButtonText=$primaryButtonText" +
            ", secondaryButtonText=$secondaryButtonText, footerText=$footerText, icon=$icon, interactionsUrl=$interactionsUrl" +
            ", isBorderedSecondaryButton=$isBorderedSecondaryButton, testTag=$testTag, textStyle=$textStyle, attributes=$attributes)"
}
