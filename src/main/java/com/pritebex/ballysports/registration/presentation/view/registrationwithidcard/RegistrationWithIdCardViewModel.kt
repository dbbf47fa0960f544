/*
 * Drives an ID-card registration wizard whose steps live in StepperController. The screen state
 * goes out through a StateFlow and one-shot effects through a SharedFlow, both emitted from
 * viewModelScope coroutines. onBack and onNext pick what to show from the current step. The find
 * helpers return the first step of a given state type. Before leaving the form-only step,
 * updateReadableText copies entered values from the review, account and verification forms into
 * the review's readable form. getErrorMap merges every step's fields into one map. A scan result
 * is decoded, written into the steps, and then advances the wizard.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import app.util.ImageUtils as OverAskData
import repository.RegistrationRepository
import stepper.StepperController
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.onNext as onNextBody
import app.registration.AnimatedButtonState
import app.registration.form.RegistrationBaseForm
import registration.UiState
import navigation.NavigationCommand
import app.navigation3.UiEffect
import registration.AccountState
import registration.ConfirmationState
import registration.FormOnlyState
import registration.FormStepState
import registration.InfoPageUiState
import registration.ReviewState
import registration.VerificationState
import idcardmodels.NavigationEffect
import registration.ScanCancelledEffect
import app.dialogs.DialogModelFactory
import dialogvisibility.DialogController
import analytics.appsflyer.AppsFlyerTracker
import guide.ErrorMapper as InfoPageGuide
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.LogBuffer as LogPrinter
import logging.Logger
import app.assets.AppContentConfigurationManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import useragent.UserAgentHolder
import rgicons.RgIconsManager
import app.data.DataHolder as BrandProvider
import com.google.gson.Gson
import compliance.ComplianceManager
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.ReadableTextItemType
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.registration.BaseRegistrationViewModel
import com.pritebex.ballysports.registration.domain.inputcontroller.EmploymentFinderManager
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import java.util.Locale

class RegistrationWithIdCardViewModel(
    val stepperController: StepperController,
    complianceManager: ComplianceManager,
    internal val employmentFinderManager: EmploymentFinderManager,
    internal val rgIconsManager: RgIconsManager,
    configurationManager: AppContentConfigurationManager,
    registrationRepo: RegistrationRepository,
    sessionManager: SessionManager,
    infoPageGuide: InfoPageGuide,
    dialogVisibilityController: DialogController,
    pritebexDialogFactory: DialogModelFactory,
    appsFlyerManager: AppsFlyerTracker,
    analyticsManager: FirebaseAnalyticsManager,
    jurisdictionHolder: JurisdictionHolder,
    brandProvider: BrandProvider,
    productName: String,
    userAgentHolder: UserAgentHolder,
    overAsk: OverAskData?,
    appLocaleFactory: AppLocaleFactory
) :
    BaseRegistrationViewModel(
        configurationManager,
        complianceManager,
        registrationRepo,
        sessionManager,
        infoPageGuide,
        dialogVisibilityController,
        pritebexDialogFactory,
        appsFlyerManager,
        analyticsManager,
        brandProvider,
        productName,
        userAgentHolder,
        overAsk,
        appLocaleFactory
    ) {
    /**
     * Kept as a public property here; it is not passed to the base class.
     */
    val jurisdictionHolder: JurisdictionHolder = jurisdictionHolder

    /**
     * Stays null until the coroutine launched from init runs, so collectors must handle a null
     * first value.
     */
    internal val mutableUiState: MutableStateFlow<UiState?> = MutableStateFlow(null)
    val uiState: StateFlow<UiState?> = mutableUiState

    /**
     * With replay 0 and no extra buffer, an effect emitted while nothing collects is dropped, and
     * emit suspends until current collectors take it.
     */
    internal val mutableUiEffects: MutableSharedFlow<UiEffect> = MutableSharedFlow(0)
    val uiEffects: SharedFlow<UiEffect> = mutableUiEffects

    /**
     * Shows the current step, then points employmentFinderManager at the form of the first
     * FormOnlyState. The manager is reset first; if no such step exists, it is left untouched.
     */
    init {
        emitUiState(stepperController.currentState())

        val formState = stepperController.steps
            .map { it.first }
            .filterIsInstance<FormOnlyState>()
            .firstOrNull()

        formState?.let {
            employmentFinderManager.reset()
            employmentFinderManager.form = it.form
        }
    }

    /**
     * A verification step emits a cancel effect instead of stepping back, and an info page
     * re-emits itself, so neither moves the stepper.
     */
    fun onBack() {
        viewModelScope.launch {
            when (val state = stepperController.currentState()) {
                is VerificationState -> emitUiEffect(ScanCancelledEffect)
                is InfoPageUiState -> emitUiState(state)
                else -> emitUiState(stepperController.previousStep())
            }
        }
    }

    fun onNext() {
        viewModelScope.launch {
            when (val currentState = stepperController.currentState()) {
                is InfoPageUiState -> emitUiState(currentState)
                is FormOnlyState -> {
                    // The review's readable text is refreshed before advancing, so the review step
                    // shows the values just entered.
                    updateReadableText()
                    emitUiState(stepperController.nextStep())
                }
                // the other steps take the wizard's full step (OnNextBody: the form checked, the review filled, the
                // registration sent after the last step), which this member's name hid from every caller
                else -> onNextBody()
            }
        }
    }

    /**
     * Returns the first ConfirmationState, or null if there is none; setLoading and getErrorMap
     * rely on it.
     */
    fun findFormState(): ConfirmationState? {
        return stepperController.steps
            .map { it.first }
            .filterIsInstance<ConfirmationState>()
            .firstOrNull()
    }

    fun findEmploymentState(): ReviewState? {
        return stepperController.steps
            .map { it.first }
            .filterIsInstance<ReviewState>()
            .firstOrNull()
    }

    fun findIdentityState(): VerificationState? {
        return stepperController.steps
            .map { it.first }
            .filterIsInstance<VerificationState>()
            .firstOrNull()
    }

    /**
     * Returns without change when no ReviewState exists. Fields missing from the review's editable
     * form become empty strings, so the text items are still written.
     */
    fun updateReadableText() {
        val reviewState =
            findEmploymentState() ?: return
        val reviewReadableForm =
            reviewState.readableForm
        val reviewEditableForm =
            reviewState.editableForm

        // This local helper reads the review's editable form and shadows the member getFieldValue,
        // which reads the account form; that is why the e-mail and phone calls use this.
        fun getFieldValue(type: InputFieldType): String {
            return reviewEditableForm.getFieldValue(type).orEmpty()
        }

        val firstName =
            getFieldValue(InputFieldType.FIRST_NAME)
        val lastName =
            getFieldValue(InputFieldType.LAST_NAME)
        val middleName =
            getFieldValue(InputFieldType.MIDDLE_NAME)

        // For example, first "Ana", middle "" and last "Lee" give "Ana Lee", while middle "B"
        // gives "Ana B Lee".
        val fullName =
            if (middleName.isEmpty()) "$firstName $lastName" else "$firstName $middleName $lastName"

        reviewReadableForm.addTextItem(
            ReadableTextItemType.FULL_NAME,
            fullName
        )
        reviewReadableForm.addTextItem(
            ReadableTextItemType.DATE_OF_BIRTH,
            getFieldValue(InputFieldType.DATE_OF_BIRTH)
        )

        val address =
            getFieldValue(InputFieldType.ADDRESS_LINE_1)
        val city =
            getFieldValue(InputFieldType.ADDRESS_CITY)
        val state =
            getFieldValue(InputFieldType.ADDRESS_STATE)
        val zip =
            getFieldValue(InputFieldType.ADDRESS_ZIP_CODE)
        // With address "A", city "B", state "C" and zip "D" this gives "A, B, C, D"; when all four
        // are empty it is ", , , ".
        reviewReadableForm.addTextItem(
            ReadableTextItemType.ADDRESS,
            "$address, $city, $state, $zip"
        )

        // E-mail and phone come from the account step
        reviewReadableForm.addTextItem(ReadableTextItemType.EMAIL
        , this.getFieldValue(InputFieldType.EMAIL))
        reviewReadableForm.addTextItem(ReadableTextItemType.PHONE
        , this.getFieldValue(InputFieldType.PHONE))

        /* The social security number comes from the verification step and is shown only when present */
        findIdentityState()
            ?.form
            ?.getFieldValue(InputFieldType.SOCIAL_SECURITY_NUMBER)
            ?.orEmpty()
            ?.let {
                if (it.isNotEmpty()) reviewReadableForm.addTextItem(
                    ReadableTextItemType.SOCIAL_SECURITY_NUMBER,
                    it
                )
            }
    }

    /**
     * Returns the first AccountState among the steps, or null when there is none.
     */
    fun findAccountState(): AccountState? {
        return stepperController.steps
            .map { it.first }
            .filterIsInstance<AccountState>()
            .firstOrNull()?.let {
                try {
                    it
                } catch (e: ClassCastException) {
                    e.message
                    Logger.tag("RegistrationStateExtensions")
                    LogPrinter.flush()
                    null
                }
            }
    }

    /**
     * Yields an empty string both when no account step exists and when the field has no value.
     */
    fun getFieldValue(type: InputFieldType): String {
        return findAccountState()
            ?.form
            ?.getFieldValue(type)
            .orEmpty()
    }

    /**
     * Acts only when a ConfirmationState exists. The button is disabled exactly while loading, so
     * true gives isLoading=true, isEnabled=false. The form is kept and the copy is re-emitted.
     */
    override fun setLoading(isLoading: Boolean) {
        findFormState()?.let { formState ->
            val buttonState = AnimatedButtonState(
                isLoading = isLoading,
                isEnabled = !isLoading
            )

            emitUiState(formState.copy(form = formState.form, animatedButtonState = buttonState))
        }
    }

    override fun showInfoPage(infoPageVariety: InfoPageVariety) {
        emitUiState(InfoPageUiState(infoPageVariety))
    }

    override fun onUiEffect(navigation: NavigationCommand) {
        emitUiEffect(NavigationEffect(navigation))
    }

    /**
     * Later puts overwrite earlier keys. The order is review, account, confirmation, then the
     * first FormOnlyState, so a key present in several forms ends with the form-only value. The
     * two fixed entries go in last and override any form field with the same key.
     */
    override fun getErrorMap(): HashMap<String, String?> =
        hashMapOf<String, String?>().apply {
            /* Collect the entered values of every step */
            findEmploymentState()?.let { employmentStepState ->
                employmentStepState.editableForm.let {
                    putAll(it.buildFields())
                }
            }

            findAccountState()?.let { accountStepState ->
                accountStepState.form.let { accountForm ->
                    putAll(accountForm.buildFields())
                }
            }

            findFormState()?.let { registrationState ->
                registrationState.form?.let { confirmationForm ->
                    confirmationForm.buildFields().forEach { (key, value) ->
                        put(key, value)
                    }
                }
            }

            stepperController.steps
                .map { it.first }
                .filterIsInstance<FormOnlyState>()
                .firstOrNull()
                ?.let {
                        state ->
                    state.form.let { occupationForm ->
                        putAll(occupationForm.buildFields())
                    }
                }

            put("registrationSource", "RWID")
            // When no type is selected, this falls back to the default locale's language and
            // country, so "en" and "US" give "en-US".
            put("language", _selectedType.value as String? ?: (Locale.getDefault().language + "-" + Locale.getDefault().country))

        }

    /**
     * Each call launches its own coroutine, so the effect is sent asynchronously and the call
     * returns before delivery.
     */
    fun emitUiEffect(uiEffect: UiEffect) {
        viewModelScope.launch {
            mutableUiEffects.emit(uiEffect)
        }
    }

    /**
     * StateFlow keeps only the latest value and skips a value equal to the current one, so
     * re-emitting an unchanged state does not notify collectors again.
     */
    fun emitUiState(uiState: UiState) {
        viewModelScope.launch {
            mutableUiState.emit(uiState)
        }
    }

    fun onScanResultSuccess(jsonScanResult: String) {
        viewModelScope.launch {
            runCatching {
                // runCatching discards any failure here. Malformed JSON, or a throwing update,
                // ends the block silently: fields written before the failure stay written, and
                // onNext is not called.
                val idCard = Gson().fromJson(jsonScanResult, IDCard::class.java)

                val scanResults: HashMap<InputFieldType, String> = idCard.toHashMap()

                // HashMap iteration order is unspecified. If the map held both STATE_ISSUED and
                // ADDRESS_STATE, whichever came later would set the address state.
                for ((fieldType, value) in scanResults) {
                    if (fieldType == InputFieldType.STATE_ISSUED) {
                        // The issuing state fills the address state field
                        stepperController.updateField(InputFieldType.ADDRESS_STATE, value)
                    } else {
                        stepperController.updateField(fieldType, value)
                    }
                }
                // Once every scanned field is written into the steps, the scan step (which has no button of its own)
                // moves on to the next step, as the scan's other result handler (OnScanResultSuccessBody) does.
                onNext()
            }
        }
    }
}
