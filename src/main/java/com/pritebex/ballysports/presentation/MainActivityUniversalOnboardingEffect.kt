/*
 * Sends an onboarding effect to navigation. Three fixed OnboardingDestination values open help and
 * support, forgot password or login. A RegistrationSuccess effect instead chooses a path for after
 * registration. A null effect, or any value outside these four cases, matches no branch and is
 * ignored.
 */
package com.pritebex.ballysports.presentation

import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.helpers.models.registration.RegistrationSuccessNavigationPath
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import destinations.ForgetPassword
import destinations.MainDestination
import kotlinx.coroutines.launch
import onboarding.OnboardingDestination
import app.navigation2.RegistrationSuccess
import onboarding.UniversalOnboardingEffect
import onboardingactions.LinkAction
import onboardingactions.RegistrationSuccessNavigation
import com.pritebex.ballysports.uicomponents.util.defaultNavOptions

internal fun MainActivity.handleUniversalOnboardingEffect(effect: UniversalOnboardingEffect?) {
    when {
        effect == OnboardingDestination.HELP_AND_SUPPORT -> {
            navigateToWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
        }

        effect == OnboardingDestination.FORGOT_PASSWORD -> {
            navigator.navigateToFeature(navController, marker = ForgetPassword, options = null)
        }

        effect == OnboardingDestination.LOGIN -> {
            navigator.navigateToFeature(
                navController, marker = MainDestination.LOGIN,
                options = ScoreboardHelper.defaultNavOptions()
            )
        }

        effect is RegistrationSuccess -> {
            // The compliance result is cleared before the post-registration navigation is handled.
            universalOnboardingManager.complianceResultFlow.value = null
            val navigation = effect.navigation
            when (navigation) {
                is LinkAction -> {
                    // The link path is looked up as a WebRoute; a path with no match gives null,
                    // and the user is popped back to home instead.
                    val route = WebRouteLookup.fromPath(navigation.path)
                    if (route != null) {
                        navigator.navigateToWebRoute(navController, route)
                    } else {
                        navigator.popBackToHome(navController)
                    }
                }

                is RegistrationSuccessNavigation -> {
                    // Only the DEPOSIT path navigates; for any other path this branch only clears
                    // the compliance result. The work runs in lifecycleScope because this function
                    // does not suspend, so it is cancelled when the activity is destroyed.
                    if (navigation.path == RegistrationSuccessNavigationPath.DEPOSIT) {
                        lifecycleScope.launch {
                            handleNavigationAfterSuccessRegistration(navigation)
                        }
                    }
                }

                else -> Unit
            }

            // The compliance result is cleared again after the navigation has been dispatched.
            universalOnboardingManager.complianceResultFlow.value = null
        }
    }
}
