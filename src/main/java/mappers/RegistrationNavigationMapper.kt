package mappers

import actions.Link
import analytics.appsflyer.AppsFlyerListener
import app.compliance.DomainWelcomeLink
import com.pritebex.ballysports.models.data.compliance.enums.NavigationType
import navigation.NavigationCommand

/**
 * Turns the registration-complete navigation of compliance.json into the command the registration
 * success screen runs (AppsFlyerListener.resolveNavigation holds the rule); each welcome link is
 * offered by its web route.
 */
class RegistrationNavigationMapper {
    fun resolveNavigation(
        type: NavigationType?,
        targetPath: String?,
        optionalLinks: List<DomainWelcomeLink?>?,
        isWarRegEnabled: Boolean,
    ): NavigationCommand = AppsFlyerListener.resolveNavigation(
        type,
        targetPath,
        optionalLinks?.mapNotNull { link -> link?.webRoute?.let { Link(path = it) } },
        isWarRegEnabled
    )
}
