/*
 * Builds the content for a dialog variant from four caller-supplied texts and fixes the test tag,
 * icon, default text style and attributes, unbordered secondary button, and null footer and
 * interactions URL. The hand-written equals and hashCode run over the same eleven properties,
 * which keeps equal instances hashing alike. toString prints each property in the equals order.
 */
package app.dialog2

import com.pritebex.ballysports.R

class JurisdictionMismatch(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_jurisdictionMismatch_layout"
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_help_24

    /**
     * A fresh default object per instance, so whether two dialogs match also depends on
     * AlertDialogTextStyle's own equals.
     */
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val isBorderedSecondaryButton: Boolean = false
    override val attributes: Attributes = Attributes()
    override val interactionsUrl: String? = null

    /**
     * The class is final, so the is check admits only JurisdictionMismatch. After it, properties
     * are compared one by one and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JurisdictionMismatch) return false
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
     * Seeds with header's hash, or 0 for null, then for each later property multiplies by 31 and
     * adds its hash. A header hash of 1 with a null description gives 1*31+0 = 31.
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
        "JurisdictionMismatch(header=$header, description=$description, primaryButtonText=$primaryButtonText" +
            ", secondaryButtonText=$secondaryButtonText, footerText=$footerText, icon=$icon, isBorderedSecondaryButton=" +
            "$isBorderedSecondaryButton, testTag=$testTag, interactionsUrl=$interactionsUrl, textStyle=$textStyle, attributes=$attributes)"
}
