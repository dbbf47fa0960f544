package app.registration

import androidx.annotation.StringRes

/**
 * One step of the manual registration as the screen shows it: its title, and, for the form steps
 * (FormUiState), the form; the info-page step (InfoPageUiState) has none. A registration.UiState like the
 * ID-card registration's steps, so the base view model maps both kinds to the analytics steps.
 */
abstract class RegistrationUiState(@StringRes val titleRes: Int) : registration.UiState(titleRes)
