/*
 * Nullable navigation target for the complete step: type, path, welcome links and alternate
 * navigation.
 */
package app.compliance

import app.navigation7.DomainAlternateNavigation
import com.pritebex.ballysports.models.data.compliance.enums.NavigationType

data class DomainCompleteConfig(
    val type: NavigationType?,
    val path: String?,
    val links: List<DomainWelcomeLink>?,
    val alternateNavigation: DomainAlternateNavigation?
)
