package navflows

import app.ui.core.Choice
import destinations.MainDestination
import registration.RegistrationDestination

/** The flows the web view screen opens, as the feature destinations AppNavigator.navigateToFeature takes. */
object NavigationFlow {
    val LOGIN: Choice get() = MainDestination.LOGIN
    val SIGN_UP: Choice get() = RegistrationDestination.Onboarding
}

/** A flow the page names (a deep link's name). */
data class NamedNavigationFlow(val name: String?) : Choice
