/*
 * Carries one dialog variant's content. The header, description and both button labels come from
 * the constructor, while the tag, icon, text style, attributes, border flag, footer and
 * interactions URL are identical in every instance. Value semantics come from the overridden
 * equals and hashCode, which read the same eleven properties, and toString names each one. So only
 * the four texts, plus whatever textStyle and attributes' own equality decides, can tell two
 * instances apart.
 */
package app.dialog2

import com.pritebex.ballysports.R

class KYCVerificationFailed(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_verificationFailed_layout"
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_warning_24
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val isBorderedSecondaryButton: Boolean = false
    /**
     * Attributes is built new for each instance, so comparing it between two dialogs relies on
     * that type's equals.
     */
    override val attributes: Attributes = Attributes()
    override val interactionsUrl: String? = null    

    /**
     * Returns true at once for the same reference and false for any other type. Otherwise it walks
     * the properties and stops at the first unequal one, treating two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KYCVerificationFailed) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (secondaryButtonText != other.secondaryButtonText) return false
        if (footerText != other.footerText) return false
        if (icon != other.icon) return false
        if (isBorderedSecondaryButton != other.isBorderedSecondaryButton) return false
        if (testTag != other.testTag) return false
        if (interactionsUrl != other.interactionsUrl) return false
        if (textStyle != other.textStyle) return false
        if (attributes != other.attributes) return false
        return true
    }

    /**
     * Polynomial hash over the equals properties with base 31 and null as 0. A description hash of
     * 3 after a header hash of 1 yields 1*31+3 = 34. Later steps keep multiplying, and overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (primaryButtonText?.hashCode() ?: 0)
        result = result * 31 + (secondaryButtonText?.hashCode() ?: 0)
        result = result * 31 + (footerText?.hashCode() ?: 0)
        result = result * 31 + icon.hashCode()
        result = result * 31 + isBorderedSecondaryButton.hashCode()
        result = result * 31 + testTag.hashCode()
        result = result * 31 + (interactionsUrl?.hashCode() ?: 0)
        result = result * 31 + textStyle.hashCode()
        result = result * 31 + attributes.hashCode()
        return result
    }

    override fun toString(): String =
        "KYCVerificationFailed(header=$header, description=$description, primaryButtonText=$primaryButtonText" +
            ", secondaryButtonText=$secondaryButtonText, footerText=$footerText, icon=$icon, isBorderedSecondaryButton=" +
            "$isBorderedSecondaryButton, testTag=$testTag, interactionsUrl=$interactionsUrl, textStyle=$textStyle, attributes=$attributes)"
}
