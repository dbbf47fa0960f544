/*
 * Serves as the shared base for registration view models. It holds the dependencies and the
 * dialog, support-contact and message state flows, and launches observeContentConfig and
 * observeComplianceConfig on creation. Error lookup, loading and navigation are left to
 * subclasses. Form and screen states are mapped to registration steps one to five, and each
 * logging method turns the current state into that step's analytics event, which
 * logFirebaseAnalyticsEvent sends from a coroutine. register shows loading before starting the
 * registration run, and populateUserInfo publishes the exit-registration dialog through the dialog
 * state flow.
 */
package com.pritebex.ballysports.registration

import analytics.cashout.ClickSubmitStep1Button
import analytics.cashout.ClickSubmitStep2Button
import analytics.cashout.ClickSubmitStep3Button as ClickSubmitStep3ButtonEvent
import analytics.cashout.ClickSubmitStep4Button as ClickSubmitStep4ButtonEvent
import analytics.cashout.ClickSubmitStep5Button as ClickSubmitStep5ButtonEvent
import analytics.cashout.RegistrationEvent
import analytics.cashout.ViewInlineErrorRegStep1 as ViewInlineErrorRegStep1Event
import analytics.cashout.ViewInlineErrorRegStep2 as ViewInlineErrorRegStep2Event
import analytics.cashout.ViewInlineErrorRegStep3 as ViewInlineErrorRegStep3Event
import analytics.cashout.ViewInlineErrorRegStep4 as ViewInlineErrorRegStep4Event
import analytics.cashout.ViewInlineErrorRegStep5 as ViewInlineErrorRegStep5Event
import analytics.cashout.ViewRegistrationStep1 as ViewRegistrationStep1Event
import analytics.cashout.ViewRegistrationStep2 as ViewRegistrationStep2Event
import analytics.cashout.ViewRegistrationStep3 as ViewRegistrationStep3Event
import analytics.cashout.ViewRegistrationStep4 as ViewRegistrationStep4Event
import analytics.cashout.ViewRegistrationStep5
import androidx.lifecycle.viewModelScope
import analytics.appsflyer.AppsFlyerTracker
import app.assets.AppContentConfigurationManager
import base.BaseViewModel
import app.data.DataHolder
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.bumptech.glide.f_2
import compliance.ComplianceConfigurationManager
import app.dialog.ExitRegistration as ExitRegistrationDialog
import app.dialog.LoadingState2
import app.dialog.Visible as VisibleDialog
import dialogcontrol.DialogController
import app.dialogs.DialogModelFactory
import guide.BallysDialogFactory
import guide.ErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.locale3.GenericLabel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory as AppLocaleProvider
import navigation.NavigationCommand
import registration.AccountState
import registration.ConfirmationState
import registration.ReviewState
import registration.ScreenState
import registration.VerificationState
import app.registration.AccountFormState
import app.registration.EmptyFormState
import app.registration.PasswordFormState
import app.registration.ProfileFormState
import app.registration.ToggleFormState
import repository.RegistrationRepository
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.support.SupportContactDetails
import registration.UiState
import useragent.UserAgentHolder
import app.util.ImageUtils

/**
 * Subclasses supply getErrorMap, setLoading, showInfoPage and onUiEffect. The two constructor
 * parameters without val are kept only through the re-typed properties below.
 */
abstract class BaseRegistrationViewModel(
    val appContentConfigurationManager: AppContentConfigurationManager,
    val complianceManager: ComplianceConfigurationManager,
    val registrationRepo: RegistrationRepository,
    val sessionManager: SessionManager2,
    val infoPageGuide: ErrorMapper,
    val dialogVisibilityController: DialogController,
    pritebexDialogFactory: DialogModelFactory,
    val appsFlyerManager: AppsFlyerTracker,
    val analyticsManager: FirebaseAnalyticsManager,
    val brandProvider: DataHolder,
    val productName: String,
    val userAgentHolder: UserAgentHolder,
    val registrationHelper: ImageUtils?,
    appLocaleFactory: AppLocaleFactory,
) : BaseViewModel() {

    /**
     * Stores the DialogModelFactory argument under the wider BallysDialogFactory type;
     * populateUserInfo casts it back to read the locale fields that only DialogModelFactory has.
     */
    val pritebexDialogFactory: BallysDialogFactory = pritebexDialogFactory

    /**
     * AppLocaleProvider is the same class as the parameter under an import alias, so this property
     * only exposes the parameter.
     */
    val appLocaleFactory: AppLocaleProvider = appLocaleFactory

    /**
     * Starts as LoadingState2.Idle and is typed Any so it can hold any dialog model, such as the
     * VisibleDialog set by populateUserInfo. dialogState is the same flow object, not a read-only
     * view, so observers see every write made through either name.
     */
    val _dialogState = MutableStateFlow<Any>(LoadingState2.Idle)
    val dialogState = _dialogState

    /**
     * Begins with a null argument, meaning no contact details, until something assigns a value.
     */
    val _supportContactDetails = MutableStateFlow(SupportContactDetails(null))
    val supportContactDetails = _supportContactDetails

    val _selectedType = MutableStateFlow<Any?>(null)
    /**
     * Null means there is no message to show; message refers to the same flow object.
     */
    val _message = MutableStateFlow<String?>(null)
    val message = _message

    /**
     * Labels of the current locale, or the fallback labels when none are loaded.
     */
    val localeConfig: GenericLabel =
        appLocaleFactory.localeState.value?.genericLabel ?: appLocaleFactory.create().genericLabel!!

    /**
     * Each observer runs in its own coroutine, so one that keeps suspending does not hold up the
     * other; both are cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            observeContentConfig()
        }

        viewModelScope.launch {
            observeComplianceConfig()
        }
    }


    /**
     * Maps a field key to its current error text. A null or empty value means that field has no
     * error, which is how hasErrors reads it.
     */
    abstract fun getErrorMap(): HashMap<String, String?>

    /**
     * Returns true when at least one value is a non-empty string. For example, {email=null,
     * name=""} gives false, while adding zip="Invalid" gives true; an empty map gives false.
     */
    fun hasErrors(): Boolean{
        val errorMap = getErrorMap()
        return errorMap.values.any {
            it != null && it.isNotEmpty()
        }
    }

    /**
     * Each branch pairs one form state type with one screen state type and maps both to the same
     * step, one to five. The first matching branch wins, and a null or unmatched state logs
     * nothing. For example, a PasswordFormState produces ClickSubmitStep2Button with the given
     * section.
     */
    internal fun logSectionEvent(uiState: UiState?, section: ParamSection){
        val event = when {
            uiState is ProfileFormState || uiState is ScreenState -> ClickSubmitStep1Button(section)
            uiState is PasswordFormState || uiState is AccountState -> ClickSubmitStep2Button(section)
            uiState is AccountFormState || uiState is VerificationState -> ClickSubmitStep3ButtonEvent(section)
            uiState is EmptyFormState || uiState is ReviewState -> ClickSubmitStep4ButtonEvent(section)
            uiState is ToggleFormState || uiState is ConfirmationState -> ClickSubmitStep5ButtonEvent(section)
            else -> null
        }
        if (event != null) {
            logFirebaseAnalyticsEvent(event)
        }
    }

    /**
     * Returns at once; the event is logged in a viewModelScope coroutine, so it does not run if
     * the scope is cancelled before that coroutine starts.
     */
    fun logFirebaseAnalyticsEvent(event: RegistrationEvent) {
        viewModelScope.launch { analyticsManager.logEvent(event) }

    }

    /**
     * Uses the same state-to-step mapping as logSectionEvent but builds the inline-error event
     * carrying the text, which may be null. Unlike the other two loggers, the state here must be
     * non-null.
     */
    fun logUiStateWithText(uiState: UiState, text: Text?, section: ParamSection) {
        val event = when {
            uiState is ProfileFormState || uiState is ScreenState -> ViewInlineErrorRegStep1Event(text, section)
            uiState is PasswordFormState || uiState is AccountState -> ViewInlineErrorRegStep2Event(text, section)
            uiState is AccountFormState || uiState is VerificationState -> ViewInlineErrorRegStep3Event(text, section)
            uiState is EmptyFormState || uiState is ReviewState -> ViewInlineErrorRegStep4Event(text, section)
            uiState is ToggleFormState || uiState is ConfirmationState -> ViewInlineErrorRegStep5Event(text, section)
            else -> null
        }
       if(event != null) logFirebaseAnalyticsEvent(event)
    }

    /**
     * Uses the same step mapping to produce the step-view event. emitUiState calls it with the
     * MANUAL section after publishing each new state.
     */
    internal fun logUiState(uiState: UiState?, section: ParamSection) {
            val event = when {
                uiState is ProfileFormState || uiState is ScreenState -> ViewRegistrationStep1Event(section)
                uiState is PasswordFormState || uiState is AccountState -> ViewRegistrationStep2Event(section)
                uiState is AccountFormState || uiState is VerificationState -> ViewRegistrationStep3Event(section)
                uiState is EmptyFormState || uiState is ReviewState -> ViewRegistrationStep4Event(section)
                uiState is ToggleFormState || uiState is ConfirmationState -> ViewRegistrationStep5(section)
                else -> null
            }
        if (event != null) {
            logFirebaseAnalyticsEvent(event)
        }
    }

    /**
     * Loading is switched on synchronously before the coroutine is launched, so it shows even
     * before runRegistration begins.
     */
    fun register(registrationType: RegistrationType) {
        setLoading(true)

       viewModelScope.launch {
           runRegistration(registrationType)
       }
    }


    // Shows the exit-registration dialog with the texts of the current locale.
    fun populateUserInfo() {


        // Smart-casts the property so the lines below can read localeSettings and localeInfo. It
        // always succeeds because the constructor only accepts a DialogModelFactory.
        pritebexDialogFactory as DialogModelFactory
        // The title and body are passed as null when localeSettings is null, and the exit label is
        // passed as null when localeInfo is null.
        val dialog: VisibleDialog = VisibleDialog(
            ExitRegistrationDialog(
                pritebexDialogFactory.localeSettings?.exitRegistrationTitle,
                pritebexDialogFactory.localeSettings?.exitRegistrationBody,
                pritebexDialogFactory.localeInfo?.exitLabel
            )
        )
        // Replaces whatever dialog state was current, including Idle, so dialogState observers
        // receive this dialog.
        _dialogState.value = dialog
    }

    /**
     * Implemented by subclasses; register calls setLoading(true) before launching runRegistration.
     */
    abstract fun setLoading(isLoading: Boolean)
    abstract fun showInfoPage(infoPage: InfoPageVariety)
    abstract fun onUiEffect(effect: NavigationCommand)
}
