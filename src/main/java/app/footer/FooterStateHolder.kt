/*
 * Gathers everything the footer shows: the brand icon, flags for showing session details, the
 * link, icon and social media sections, legal text, labels, the current locale and the locale
 * switch settings.
 */
package app.footer

import androidx.compose.runtime.Immutable
import app.locale3.AppLocale

@Immutable
data class FooterStateHolder (
    val brandIcon: BrandIcon,
    val showLastLogin: Boolean,
    val showServerTime: Boolean,
    val showSessionTime: Boolean,
    val navigationLinks: FooterStateHolderSections?,
    val footerIcons: FooterStateHolderSections?,
    val legalInfo: String?,
    val socialMediaIcons: FooterStateHolderSections?,
    val sessionTimeLabel: String?,
    val lastLoginLabel: String?,
    val locale: AppLocale,
    val isLocaleSwitchEnabled: Boolean,
    val availableLocales: List<AppLocale>?
)
