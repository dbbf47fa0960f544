/*
 * Drives the reset-password screen with either a basic form holding just the new password or a
 * strict one that also asks for date of birth and zip code, chosen from ResetPasswordHandler's
 * current type. uiState holds the form, while one-shot navigation goes out on effects as GoToLogin
 * or GoToHelp. onDataSubmitted validates and launches resetPassword, which shows a loading form,
 * calls the repository and rebuilds an enabled form from the result. On success, a LoggedIn2
 * session is logged out before GoToLogin. Failures are counted across calls, and the third one
 * rebuilds a fresh form and sends GoToHelp.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.data.DataHolder
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.auth.domain.models.resetpassword.DomainResetPasswordResponse
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.models.enums.ResetPasswordType
import auth.navigation.ResetPasswordEvent
import auth.navigation.ResetPasswordNavigation as ResetPasswordUiState
import auth.navigation.BasicResetPassword
import auth.navigation.StrictResetPassword
import app.auth.result.LoggedIn2
import brand.BrandInformation
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.validator.RegistrationPasswordValidator
import compliance.ComplianceManager
import app.form.errors.FormError
import app.form.errors.ResetPasswordPasswordEmpty
import app.dropdown.model.FieldState
import formfactories.ResetPasswordFormFactory
import login.resetpassword.ResetPasswordDOBItem
import login.resetpassword.ResetPasswordZipCodeItem
import app.auth.form2.BasicResetPasswordForm
import forms.ResetPasswordButton
import app.auth.form2.ResetPasswordFormBase
import app.auth.form2.StrictResetPasswordForm
import app.auth.form.ResetPasswordItem
import jurisdiction.JurisdictionHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.locale3.ResetPasswordScreenLocale
import resetpassword.ResetPasswordHandler
import com.pritebex.ballysports.auth.data.repositories.resetpassword.ResetPasswordRepository
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.result5.ErrorResult
import app.result5.MultipleErrorsResult

class ResetPasswordViewModel(
    private val sessionManager: SessionManager,
    private val repository: ResetPasswordRepository,
    complianceManager: ComplianceManager,
    private val jurisdictionHolder: JurisdictionHolder,
    private val resetPasswordManager: ResetPasswordHandler,
    private val brandProvider: DataHolder,
    internal val localeFactory: AppLocaleFactory,
    private val resetPasswordFormFactory: ResetPasswordFormFactory,
) : BaseViewModel() {
    /**
     * Read once at construction. It must be initialized before _uiState, because buildUiState uses
     * it as the password rules while _uiState is being created.
     */
    private val complianceItems = complianceManager.firstItems.value
    private val _uiState = MutableStateFlow<ResetPasswordUiState>(buildUiState())
    val uiState: StateFlow<ResetPasswordUiState> = _uiState

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val _effects = MutableSharedFlow<ResetPasswordEvent>()
    val effects: SharedFlow<ResetPasswordEvent> = _effects

    /**
     * Shared by the ErrorResult and MultipleErrorsResult branches and reset only when it reaches
     * three, so a success leaves it unchanged.
     */
    private var failedAttempts = 0

    /**
     * The loading copy keeps the same subclass as formData, so the screen stays on the same
     * variant while the request runs.
     */
    suspend fun resetPassword(
        formData: ResetPasswordFormBase,
        newPassword: String,
    ) {
        when (formData) {
            is StrictResetPasswordForm -> {
                val buttonData =
                    ResetPasswordButton(
                        isEnabled = false,
                        isLoading = true,
                    )
                val loadingForm = formData.copy(resetPasswordButton = buttonData)
                loadingForm.setAllEnabled(false)
                _uiState.value = StrictResetPassword(loadingForm)
            }

            is BasicResetPasswordForm -> {
                val buttonData =
                    ResetPasswordButton(
                        isEnabled = false,
                        isLoading = true,
                    )
                val loadingForm = formData.copy(resetPasswordButton = buttonData)
                loadingForm.setAllEnabled(false)
                _uiState.value = BasicResetPassword(loadingForm)
            }
        }

        val brandId = (brandProvider.data as BrandInformation).brandId

        // The request is built from formData, the form as submitted rather than its loading copy,
        // together with newPassword.
        val resetRequest = formData.buildResetPasswordRequest(newPassword)

        when (val resetPasswordResponse = repository.resetPassword(resetRequest)) {
            is DomainResetPasswordResponse.Success -> {
                emitUiState(formData, null)
                // Only a LoggedIn2 session is logged out, with reason MANUAL_LOGGED_OUT, and
                // GoToLogin is sent in either case.
                if (isLoggedIn()) {
                    sessionManager.logOutSession(
                        SessionLogOutReason.MANUAL_LOGGED_OUT,
                    )
                }
                emitEffect(ResetPasswordEvent.GoToLogin)
            }

            is ErrorResult -> {
                emitUiState(formData, resetPasswordResponse.error)

                // After three failed attempts the form is rebuilt and the technical issues screen is shown
                failedAttempts++
                if (failedAttempts >= 3) {
                    failedAttempts = 0
                    _uiState.value = buildUiState()

                    emitEffect(ResetPasswordEvent.GoToHelp)
                }
            }

            is MultipleErrorsResult -> {
                // Several errors are not shown on the form. This result only re-enables the form
                // and counts as a failure in the same way as ErrorResult.
                emitUiState(formData, null)

                failedAttempts++
                if (failedAttempts >= 3) {
                    failedAttempts = 0
                    _uiState.value = buildUiState()

                    emitEffect(ResetPasswordEvent.GoToHelp)
                }
            }
        }
    }

    /**
     * Builds new form items for the current reset type. It supplies the initial state and is
     * called again after the third failure.
     */
    private fun buildUiState(): ResetPasswordUiState =
        when (resetPasswordManager.resetPasswordType.value) {
            ResetPasswordType.BASIC -> {
                // Falls back to a locale made of key strings when the app locale is not loaded
                // yet, and only its title is used below.
                val screenLocale =
                    resetPasswordFormFactory.localeFactory.appLocaleUiState.value?.resetPasswordScreenLocale
                        ?: ResetPasswordScreenLocale(
                            "reset_password__title",
                            "reset_password__description",
                            "reset_password__button",
                            "reset_password__new_password",
                            "reset_password__helper_error",
                            "reset_password__explainer",
                        )
                // The new password is checked against the compliance rules, with its own message
                // for an empty value.
                val passwordField =
                    FieldState(
                        validator =
                            RegistrationPasswordValidator(
                                emptyResult =
                                    ResetPasswordPasswordEmpty(
                                        Text(
                                            text = resetPasswordFormFactory.inputFieldLocale().emptyField,
                                        ),
                                    ),
                                rules = complianceItems,
                                errorMessageLocale = resetPasswordFormFactory.inputFieldLocale(),
                            ),
                    )
                // The basic variant asks only for the new password.
                val basicItems =
                    mapOf(
                        InputFieldType.PASSWORD to
                            ResetPasswordItem(
                                resetPasswordFormFactory.inputFieldLocale().resetPasswordHelper,
                                screenLocale.title,
                                controller = passwordField,
                            ),
                    )
                BasicResetPassword(
                    BasicResetPasswordForm(
                        items = basicItems,
                        formError = null,
                        resetPasswordButton = ResetPasswordButton(),
                    ),
                )
            }

            ResetPasswordType.STRICT -> {
                val screenLocale =
                    resetPasswordFormFactory.localeFactory.appLocaleUiState.value?.resetPasswordScreenLocale
                        ?: ResetPasswordScreenLocale(
                            "reset_password__title",
                            "reset_password__description",
                            "reset_password__button",
                            "reset_password__new_password",
                            "reset_password__helper_error",
                            "reset_password__explainer",
                        )
                val passwordField =
                    FieldState(
                        validator =
                            RegistrationPasswordValidator(
                                emptyResult =
                                    ResetPasswordPasswordEmpty(
                                        Text(
                                            text = resetPasswordFormFactory.inputFieldLocale().emptyField,
                                        ),
                                    ),
                                rules = complianceItems,
                                errorMessageLocale = resetPasswordFormFactory.inputFieldLocale(),
                            ),
                    )
                // The strict variant adds date of birth and zip code to the same password item.
                val strictItems =
                    mapOf(
                        InputFieldType.PASSWORD to
                            ResetPasswordItem(
                                resetPasswordFormFactory.inputFieldLocale().resetPasswordHelper,
                                screenLocale.title,
                                controller = passwordField,
                            ),
                        InputFieldType.DATE_OF_BIRTH to
                            ResetPasswordDOBItem(
                                resetPasswordFormFactory.inputFieldLocale(),
                                resetPasswordFormFactory.resetPasswordFieldLocale().dobLabel,
                                resetPasswordFormFactory.resetPasswordFieldLocale().dobHint,
                            ),
                        InputFieldType.ADDRESS_ZIP_CODE to
                            ResetPasswordZipCodeItem(
                                if (jurisdictionHolder.cachedJurisdiction.value
                                        ?.split("-")
                                        ?.firstOrNull()
                                        ?.trim() != "US"
                                )
                                    Country.CANADA
                                else
                                    Country.USA,
                                resetPasswordFormFactory.inputFieldLocale(),
                                resetPasswordFormFactory.resetPasswordFieldLocale().zipCodeLabel,
                            ),
                    )

                StrictResetPassword(
                    StrictResetPasswordForm(
                        items = strictItems,
                        formError = null,
                        resetPasswordButton = ResetPasswordButton(),
                    ),
                )
            }
        }

    /**
     * Only a LoggedIn2 session counts as logged in.
     */
    internal fun isLoggedIn(): Boolean {
        val isLoggedIn =
            when (sessionManager.sessionState.value) {
                is LoggedIn2 -> true
                else -> false
            }
        return isLoggedIn
    }

    /**
     * A null or empty argument ends the call before validation, so nothing is redrawn and no
     * request is sent.
     */
    fun onDataSubmitted(oldPassword: String?) {
        if (oldPassword.isNullOrEmpty()) return

        // Every ResetPasswordUiState exposes resetPasswordForm, so all three branches read the
        // same property.
        val currentForm =
            when (val ui = uiState.value) {
                is BasicResetPassword -> ui.resetPasswordForm
                is StrictResetPassword -> ui.resetPasswordForm
                else -> ui.resetPasswordForm
            }

        // Validity is taken first, then the re-emit clears the shown error and re-enables the
        // fields. The request runs only for a valid form.
        val isValid = currentForm.isValid()
        emitUiState(currentForm, null)
        viewModelScope.launch {
            if (isValid) {
                resetPassword(currentForm, oldPassword)
            }
        }
    }

    /**
     * Sent from a new coroutine so callers need not suspend. With no collector on effects, the
     * event is lost.
     */
    private fun emitEffect(effect: ResetPasswordEvent) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    /**
     * The variant follows the current state, not formState's type. Items are kept through
     * getInputs, while the error is replaced and the button is reset to its default, ending any
     * loading look.
     */
    private fun emitUiState(
        formState: ResetPasswordFormBase,
        error: FormError?,
    ) {
        // Mutates the passed form so that its reused items are enabled again after a loading
        // state.
        formState.setAllEnabled(true)
        _uiState.value =
            if (_uiState.value is StrictResetPassword) {
                StrictResetPassword(
                    StrictResetPasswordForm(
                        items = formState.getInputs(),
                        formError = error,
                        resetPasswordButton = ResetPasswordButton(),
                    ),
                )
            } else {
                BasicResetPassword(
                    BasicResetPasswordForm(
                        items = formState.getInputs(),
                        formError = error,
                        resetPasswordButton = ResetPasswordButton(),
                    ),
                )
            }
    }
}
