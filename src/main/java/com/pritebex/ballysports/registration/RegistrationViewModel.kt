/*
 * Drives the manual registration screen by wrapping a stepper controller whose current step holds
 * a RegistrationUiState and publishing that state through uiState. Navigation commands go out
 * through effects, and the submit button's loading flag goes out through buttonState. On creation
 * the view model shows the first step, attaches the account step to the address finder and
 * attaches the locale step's form to the employment finder. submitManual logs the tap, advances
 * the stepper only past a valid form (or any step that is not a form), and calls register once the
 * stepper reports its last step. Each emitted state is also logged under the MANUAL section.
 */
package com.pritebex.ballysports.registration

import androidx.lifecycle.viewModelScope
import analytics.appsflyer.AppsFlyerTracker
import app.data.DataHolder
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.registration.domain.inputcontroller.AddressFinderManager
import com.pritebex.ballysports.registration.domain.inputcontroller.EmploymentFinderManager
import com.pritebex.ballysports.registration.domain.models.StepperState
import com.bumptech.glide.c_2
import compliance.ComplianceConfigurationManager
import app.assets.AppContentConfigurationManager
import app.dialogs.DialogModelFactory
import dialogvisibility.DialogController
import app.registration.form.RegistrationBaseForm
import guide.ErrorMapper as InfoPageDataGuide
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import repository.RegistrationRepository
import rgicons.RgIconsManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.registration.AccountFormState
import app.registration.AnimatedButtonState
import app.registration.FormUiState
import app.registration.InfoPageUiState as InfoPageState
import app.registration.LocaleFormState
import app.registration.RegistrationSuccess
import app.registration.RegistrationUiState
import stepper.StepperController
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import useragent.UserAgentHolder
import app.util.ImageUtils

class RegistrationViewModel(
    private val stepperController: StepperController,
    private val addressFinderManager: AddressFinderManager,
    internal val employmentFinderManager: EmploymentFinderManager,
    complianceManager: ComplianceConfigurationManager,
    private val rgIconsManager: RgIconsManager,
    configurationManager: AppContentConfigurationManager,
    registrationRepo: RegistrationRepository,
    infoPageGuide: InfoPageDataGuide,
    sessionManager: SessionManager2,
    dialogVisibilityController: DialogController,
    pritebexDialogFactory: DialogModelFactory,
    appsFlyerManager: AppsFlyerTracker,
    analyticsManager: FirebaseAnalyticsManager,
    brandProvider: DataHolder,
    productName: String,
    userAgentHolder: UserAgentHolder,
    imageUtils: ImageUtils?,
    appLocaleFactory: AppLocaleFactory,
) : BaseRegistrationViewModel(
    appContentConfigurationManager = configurationManager,
    complianceManager = complianceManager,
    registrationRepo = registrationRepo,
    sessionManager = sessionManager,
    infoPageGuide = infoPageGuide,
    dialogVisibilityController = dialogVisibilityController,
    pritebexDialogFactory = pritebexDialogFactory,
    appsFlyerManager = appsFlyerManager,
    analyticsManager = analyticsManager,
    brandProvider = brandProvider,
    productName = productName,
    userAgentHolder = userAgentHolder,
    registrationHelper = imageUtils,
    appLocaleFactory = appLocaleFactory,
) {
    /**
     * Stays null until the coroutine launched from init emits the first step, so a collector may
     * see null first.
     */
    internal val mutableUiState = MutableStateFlow<RegistrationUiState?>(null)
    val uiState: StateFlow<RegistrationUiState?> = mutableUiState

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped rather
     * than kept for a later collector.
     */
    private val mutableEffects = MutableSharedFlow<RegistrationSuccess>()
    val effects: SharedFlow<RegistrationSuccess> = mutableEffects

    /**
     * Starts idle and enabled; setLoading changes only isLoading and keeps whatever isEnabled
     * holds.
     */
    private val mutableButtonState = MutableStateFlow(AnimatedButtonState(isLoading = false, isEnabled = true))
    val buttonState: StateFlow<AnimatedButtonState> = mutableButtonState

    /** The registration steps, as the screen's stepper shows them. */
    val stepper: StepperController get() = stepperController

    /** The responsible-gaming icon URLs (header and info page). */
    val rgIcons: StateFlow<Map<RGIconsDictionary, String>?> get() = rgIconsManager.iconsMap

    init {
        // The cast requires every step's first element to be a RegistrationUiState; any other type
        // throws ClassCastException here and wherever a step is re-emitted below.
        val first = stepperController.currentStep.first as RegistrationUiState
        emitUiState(first)

        // Only the first AccountFormState step gets the address finder; with no such step the
        // finder is never initialised.
        val addressFinderInput = stepperController.inputs.find { it.first is AccountFormState }?.first
        if (addressFinderInput != null) {
            addressFinderManager.initAddressFinder(viewModelScope, addressFinderInput as AccountFormState)
        }

        // The employment finder is reset and then given the form only when a LocaleFormState step
        // exists, so reset always runs before the new form is attached.
        val employmentFinderInput = stepperController.inputs.find { it.first is LocaleFormState }?.first
        if (employmentFinderInput != null) {
            employmentFinderInput as LocaleFormState
            employmentFinderManager.reset()
            employmentFinderManager.form = employmentFinderInput.form
        }
    }

    /**
     * Emission and logging share one coroutine, so the log follows the emit, and both happen after
     * this call returns.
     */
    fun emitUiState(registrationUiState: RegistrationUiState) {
        viewModelScope.launch {
            mutableUiState.emit(registrationUiState)
            // Every shown step is logged under MANUAL (moved in from RegistrationViewModelEmitUiState.kt).
            logUiState(registrationUiState, ParamSection.MANUAL)
        }
    }

    override fun showInfoPage(infoPageVariety: InfoPageVariety) {
        emitUiState(InfoPageState(infoPageVariety))
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            mutableButtonState.emit(buttonState.value.copy(isLoading = loading))
        }
    }

    override fun onUiEffect(navigation: NavigationCommand) {
        val effect = RegistrationSuccess(navigation)
        viewModelScope.launch {
            mutableEffects.emit(effect)
        }
    }

    fun restartStepper() {
        // The step's state flow is set back to STARTED only when the stepper sits on its last
        // step; either way the current step is re-emitted without moving.
        if (stepperController.isLast()) {
            stepperController.currentStep.second.value = StepperState.STARTED
        }
        emitUiState(stepperController.currentStep.first as RegistrationUiState)
    }

    override fun getErrorMap(): HashMap<String, String?> {
        // Example: if two form steps build {firstName=A} and {email=b}, the map holds both plus
        // registrationSource and language. putAll overwrites equal keys, so a later step wins, and
        // the two fixed keys written afterwards override any form field with the same name.
        val inputControllers = stepperController.inputs.map { it.first }
        return hashMapOf<String, String?>().apply {
            inputControllers.forEach { input ->
                if (input is FormUiState && input.form is RegistrationBaseForm) {
                    putAll((input.form as RegistrationBaseForm).buildFields())
                }
            }
            put("registrationSource", "Manual")
            // When the selected type is null, the default locale is used, so en_GB gives "en-GB".
            put("language", _selectedType.value as String? ?: Locale.getDefault().run { "$language-$country" })
        }
    }

    fun submitManual() {
        val currentState = uiState.value

        // The section event is logged before validation, so every tap is recorded whether or not
        // the step advances.
        logSectionEvent(currentState, ParamSection.MANUAL)

        if (currentState is FormUiState) {
            // A null form compares as not true and is treated as invalid, so the step stays put
            // and the text from c_2.D is logged instead.
            if (currentState.form?.isValid() == true) {
                stepperController.onNext()
                emitUiState(stepperController.currentStep.first as RegistrationUiState)
            } else {
                logUiStateWithText(
                    currentState,
                    text = c_2.D(currentState),
                    section = ParamSection.MANUAL
                )
            }
        } else {
            // Steps that are not a FormUiState advance without any check.
            stepperController.onNext()
            emitUiState(stepperController.currentStep.first as RegistrationUiState)
        }

        // This is checked after any advance and whatever the validation result, so reaching the
        // last step or tapping again while on it calls register.
        if (stepperController.isLast()) {
            register(RegistrationType.MANUAL)
        }
    }
}
