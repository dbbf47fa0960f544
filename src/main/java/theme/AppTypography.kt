/*
 * Gives each bet slip text role a name and resolves it to one of the shared ComposeTextStyles. The
 * getters read ComposeTextStyles on every access, and several roles share one style, so a change
 * to a shared style reaches every role that points at it.
 */
package theme

import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles

/** The bet slip's text style roles, each one of the app's text styles (app.typography.ComposeTextStyles). */
object AppTypography {
    val body: TextStyle get() = ComposeTextStyles.body
    val bodyStyle: TextStyle get() = ComposeTextStyles.bodyStyle
    val title: TextStyle get() = ComposeTextStyles.title
    val caption: TextStyle get() = ComposeTextStyles.caption
    val disclaimer: TextStyle get() = ComposeTextStyles.disclaimer
    val linkStyle: TextStyle get() = ComposeTextStyles.linkStyle
    /**
     * Alias of linkStyle: both return ComposeTextStyles.linkStyle.
     */
    val link: TextStyle get() = ComposeTextStyles.linkStyle
    val bodyRegular: TextStyle get() = ComposeTextStyles.bodyRegular
    val buttonStyle: TextStyle get() = ComposeTextStyles.buttonStyle
    val headerTitle: TextStyle get() = ComposeTextStyles.headerTitle
    val optionTitle: TextStyle get() = ComposeTextStyles.optionTitle
    val optionDescription: TextStyle get() = ComposeTextStyles.optionDescription
    /**
     * Shares emphasizedLabel with labelBold, so a selected option title and a bold label look the
     * same.
     */
    val optionTitleSelected: TextStyle get() = ComposeTextStyles.emphasizedLabel
    val optionDescriptionHighlight: TextStyle get() = ComposeTextStyles.bodyHighlighted
    val footerLabel: TextStyle get() = ComposeTextStyles.footerText
    val footerValue: TextStyle get() = ComposeTextStyles.valueLabel
    /**
     * Same style as footerLabel.
     */
    val footerName: TextStyle get() = ComposeTextStyles.footerText
    /**
     * bodySecondary also backs notificationDescriptionStyle and headerDescription. If only one of
     * these roles should change, point it at another style here rather than editing bodySecondary.
     */
    val marketLabelStyle: TextStyle get() = ComposeTextStyles.bodySecondary
    val selectionLabelStyle: TextStyle get() = ComposeTextStyles.selectionTitle
    val notificationTitleStyle: TextStyle get() = ComposeTextStyles.titleStyle
    val notificationDescriptionStyle: TextStyle get() = ComposeTextStyles.bodySecondary
    val labelRegular: TextStyle get() = ComposeTextStyles.labelStyle
    val labelBold: TextStyle get() = ComposeTextStyles.emphasizedLabel
    val headline: TextStyle get() = ComposeTextStyles.headlineStyle
    val headingStyle: TextStyle get() = ComposeTextStyles.headerStyle
    val headerDescription: TextStyle get() = ComposeTextStyles.bodySecondary
    val badge: TextStyle get() = ComposeTextStyles.badgeAlert
    val actionEnabled: TextStyle get() = ComposeTextStyles.action
    val actionDisabled: TextStyle get() = ComposeTextStyles.buttonDisabled
}
