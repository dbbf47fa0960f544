/*
 * A navigation command for the step after registration succeeds, carrying the success path,
 * optional links and the KYC approval flag; its string form is labelled Navigation.
 */
package actions

import navigation.NavigationCommand
import com.pritebex.ballysports.helpers.models.registration.RegistrationSuccessNavigationPath

public data class Navigation2(
    val path: RegistrationSuccessNavigationPath,
    val links: List<Link>?,
    val isKycApproved: Boolean,
) : NavigationCommand() {
    override fun toString(): String =
        "Navigation(path=$path, links=$links, isKycApproved=$isKycApproved)"
}
