/*
 * Describes a dialog variant with no secondary label. The constructor takes only the header,
 * description and primary label, and secondaryButtonText is fixed along with the tag, icon, style,
 * attributes, border flag, footer and interactions URL. equals and hashCode still cover all eleven
 * properties, including the ones that never vary. So instances equal in their three texts match
 * and hash alike, given value equality in AlertDialogTextStyle and Attributes.
 */
package app.dialog2

import com.pritebex.ballysports.R

class LogoutAffirmation(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_logoutAffirmation_layout"
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_powerbutton_24

    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val isBorderedSecondaryButton: Boolean = false
    override val attributes: Attributes = Attributes()
    /**
     * Not a constructor parameter here, so it is null in every instance.
     */
    override val secondaryButtonText: String? = null
    override val interactionsUrl: String? = null    

    /**
     * Still compares secondaryButtonText, which is always null here and so always matches; the
     * first differing property returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutAffirmation) return false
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
     * The same 31-based fold over the equals properties, with nulls as 0. Header hash 2 and
     * description hash 4 give 66. Because secondaryButtonText is always null, its step only
     * multiplies the running value by 31.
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
        "LogoutAffirmation(header=$header, description=$description, primaryButtonText=$primaryButtonText" +
            ", secondaryButtonText=$secondaryButtonText, footerText=$footerText, icon=$icon, interactionsUrl=$interactionsUrl" +
            ", isBorderedSecondaryButton=$isBorderedSecondaryButton, testTag=$testTag, textStyle=$textStyle, attributes=$attributes)"
}
