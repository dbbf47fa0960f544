/*
 * Holds one alternate navigation target: its type, path, external links and an enhanced KYC flag,
 * each nullable.
 */
package app.navigation7

import com.pritebex.ballysports.models.data.compliance.enums.NavigationType
import app.compliance.DomainWelcomeLink as ExternalLink

data class DomainAlternateNavigation(
    val type: NavigationType?,
    val path: String?,
    val links: List<ExternalLink?>?,
    val requiresEnhancedKyc: Boolean?,
)
