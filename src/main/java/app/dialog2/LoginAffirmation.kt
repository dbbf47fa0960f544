/*
 * Carries one dialog variant's content: four texts from the constructor plus a fixed tag, icon,
 * default text style and attributes, unbordered secondary button, and null footer and interactions
 * URL. The overridden equals and hashCode agree on the same eleven properties. So instances with
 * equal texts act as one value in hashed collections, provided AlertDialogTextStyle and Attributes
 * compare by value. toString lists all of the properties.
 */
package app.dialog2

import com.pritebex.ballysports.R

class LoginAffirmation(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_loginAffirmation_layout"
    /**
     * Null in every instance, so it never causes inequality and adds 0 at its hashCode step.
     */
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_lock_24
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val isBorderedSecondaryButton: Boolean = false
    override val attributes: Attributes = Attributes()
    override val interactionsUrl: String? = null

    /**
     * Checks identity, then type, then each property in turn; any single mismatch, including null
     * against a non-null text, returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginAffirmation) return false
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
     * Mirrors equals so that equal objects share a hash: multiply by 31, add the next hash, and
     * count nulls as 0. Header and description hashes of 0 and 7 give 0*31+7 = 7 after the second
     * step.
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
        "LoginAffirmation(header=$header, description=$description, primaryButtonText=$primaryButtonText" +
            ", secondaryButtonText=$secondaryButtonText, footerText=$footerText, icon=$icon, interactionsUrl=$interactionsUrl" +
            ", isBorderedSecondaryButton=$isBorderedSecondaryButton, testTag=$testTag, textStyle=$textStyle, attributes=$attributes)"
}
