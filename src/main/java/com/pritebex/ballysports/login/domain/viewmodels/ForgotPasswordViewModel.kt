/*
 * Drives the forgot-password screen through one StateFlow of ForgotPasswordUiState. It validates
 * the submitted form, sends a reset request built from the brand id and the email field, and turns
 * the repository's answer back into state. While a request runs, the form is shown disabled with a
 * loading button. Each outcome rebuilds an enabled form with the localized email label, and
 * success then moves the state to ForgotPasswordNavigation. onDataSubmitted is the entry point,
 * and it launches startResetPassword in viewModelScope because the repository call suspends.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.data.DataHolder
import brand.BrandInformation
import com.pritebex.ballysports.auth.data.models.api.request.forgotpassword.ForgotPasswordRequest
import com.pritebex.ballysports.auth.domain.models.forgotpassword.DomainForgotPasswordResponse
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.login.domain.models.ForgotPasswordUiState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import app.form.errors.FormError
import forgotpasswordresult.ErrorResult
import forgotpasswordresult.MultipleErrorsResult
import forms.ForgotPasswordButton
import app.auth.form2.ForgotPasswordForm
import app.infopage.InfoPageVarietyFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.locale3.ForgotPasswordScreenLocale
import com.pritebex.ballysports.auth.data.repositories.forgotpassword.ForgotPasswordRepository
import responsiblegaming.RgIconsManager

class ForgotPasswordViewModel(
    private val repository: ForgotPasswordRepository,
    internal val appLocaleFactory: AppLocaleFactory,
    private val rgIconsManager: RgIconsManager,
    internal val infoPageFactory: InfoPageVarietyFactory,
    private val brandProvider: DataHolder,
) : BaseViewModel() {
    /**
     * Starts with an unlabelled form, which the init block replaces once the locale has been read.
     */
    private val _uiState =
        MutableStateFlow<ForgotPasswordUiState>(
            ForgotPasswordUiState.Main(
                ForgotPasswordForm(),
            ),
        )
    val uiState: StateFlow<ForgotPasswordUiState> = _uiState

    /** The responsible-gambling icons, whose FORGOT_PASSWORD entry the header shows. */
    val rgIcons get() = rgIconsManager.iconsMap
    /**
     * Read once at construction and not observed afterwards. A null locale or label leaves the
     * email label empty through orEmpty.
     */
    private val localeConfig: ForgotPasswordScreenLocale? =
        appLocaleFactory.appLocaleUiState.value?.forgotPasswordScreenLocale

    /**
     * Runs after the property initializers declared above it, so localeConfig is already set when
     * the label is applied here.
     */
    init {
        _uiState.value =
            ForgotPasswordUiState.Main(
                ForgotPasswordForm(
                    emailFieldLabel = localeConfig?.emailFieldLabel.orEmpty(),
                ),
            )
    }

    /**
     * Shows the loading form first, then suspends on the repository, and every handled outcome
     * ends with an enabled form again.
     */
    suspend fun startResetPassword(formData: ForgotPasswordForm) {
        val buttonData =
            ForgotPasswordButton(
                isEnabled = false,
                isLoading = true,
            )
        val loadingForm = formData.copy(forgotPasswordButton = buttonData)
        loadingForm.setAllEnabled(false)
        _uiState.value = ForgotPasswordUiState.Main(loadingForm)

        // brandProvider.data must hold a BrandInformation here, or the cast throws before any
        // request is sent.
        val brandId = (brandProvider.data as BrandInformation).brandId

        val forgotPasswordResponse =
            repository.startResetPassword(
                ForgotPasswordRequest(
                    brandId,
                    formData.getFieldValue(InputFieldType.EMAIL),
                ),
            )

        when (forgotPasswordResponse) {
            is DomainForgotPasswordResponse.Success -> {
                // The form is reset and re-enabled synchronously, while the navigation state is
                // set from a newly launched coroutine, so it follows this Main state.
                emitUIState(formData, null)
                emitUIState(ForgotPasswordUiState.ForgotPasswordNavigation)
            }

            is ErrorResult -> {
                // Only a single-error result puts an error on the form, whereas a
                // MultipleErrorsResult below resets the form with none.
                emitUIState(formData, forgotPasswordResponse.error)
            }

            is MultipleErrorsResult -> {
                emitUIState(formData, null)
            }
        }
    }

    /**
     * Only Main and StatefulForgotPasswordUiState carry a form, so a submit in any other state,
     * such as after navigation, is ignored.
     */
    fun onDataSubmitted() {
        val currentForm =
            when (val state = uiState.value) {
                is ForgotPasswordUiState.Main -> state.forgotPasswordForm
                is ForgotPasswordUiState.StatefulForgotPasswordUiState -> state.forgotPasswordForm
                else -> return
            }

        // Validity is taken before the re-emit, which clears any earlier error and re-enables the
        // fields. The request is launched only when the form is valid, so an invalid submit just
        // redraws it.
        val isValid = currentForm.isValid()
        emitUIState(currentForm, null)
        viewModelScope.launch {
            if (isValid) {
                startResetPassword(currentForm)
            }
        }
    }

    private fun emitUIState(state: ForgotPasswordUiState) {
        viewModelScope.launch {
            _uiState.emit(state)
        }
    }

    /**
     * Enables every field of the given form, then wraps its items in a fresh form with the
     * localized label, the given error (null clears it) and a default button that replaces any
     * loading one.
     */
    private fun emitUIState(
        formState: ForgotPasswordForm,
        error: FormError?,
    ) {
        formState.setAllEnabled(true)
        val newState =
            ForgotPasswordForm(
                emailFieldLabel = localeConfig?.emailFieldLabel.orEmpty(),
                items = formState.items,
                formError = error,
                forgotPasswordButton = ForgotPasswordButton(),
            )
        _uiState.value = ForgotPasswordUiState.Main(newState)
    }
}
