/*
 * Runs the login screen. It keeps the current form in a state flow and sends one-off navigation
 * events through a shared flow. A submitted, valid form is shown as loading and sent to the login
 * repository. If no OTP is needed, the returned token is exchanged for a refresh token, then for a
 * session, and the screen closes. If OTP is needed, the flow hands off to the OTP screen. Errors
 * are recorded, logged to analytics, and either shown on the form or routed to an info page. The
 * biometric flows feed a decrypted refresh token into the same refresh-and-session path.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import analytics.cashout.AnalyticsEvent
import analytics.cashout.LoginFailed as LoginErrorEvent
import analytics.cashout.LoginSuccessEvent
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.auth.data.repositories.login.LoginRepository
import com.pritebex.ballysports.auth.data.repositories.refresh.RefreshRepository
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import base.BaseViewModel
import com.pritebex.ballysports.auth.data.models.api.request.refresh.RefreshRequest
import com.pritebex.ballysports.auth.domain.models.login.DomainLoginResponse
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager as AnalyticsManager
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.models.data.models.enums.LoginErrorsDictionary
import com.pritebex.ballysports.models.domain.crashlytics.LoginException
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager as ComplianceManager
import auth.navigation.LoginMain
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.items.PasswordItem as PasswordInputItem
import com.google.gson.Gson
import app.auth.result.SingleError
import app.auth.result.MultipleErrors
import crashlytics.FirebaseCrashlyticsLogger
import debug.DebugCredentials
import defaults.Defaults
import dialogs.DialogController as DialogVisibilityController
import environment.EnvironmentConfiguration
import app.form.errors.FormError as ApiError
import app.infopage4.InfoPageVarietyMapper as InfoPageDirectionGuide
import app.toast.InfoPageFactory
import app.auth.form.LoginAffirmationCheckboxItem as AffirmationCheckboxItem
import app.auth.form.LoginUserIdItem as MobileEmailInputItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import limits.LimitsManager
import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel as GenericLocale
import app.locale3.LoginScreenLocale as LoginLocale
import logging.LogTree
import loginfactory.LoginFormFactory
import loginfactory.getErrorMessageLocale
import loginfactory.getGenericLocale
import loginfactory.getLoginLocale
import loginfactory.phoneNumberRegex
import loginform.LoginButtonState
import app.auth.form2.LoginForm
import auth.navigation.PageNavigation as LoginEffect
import auth.navigation.LoginNavigation as LoginUiState
import app.data.DataHolder as BrandProvider
import loginproviders.LoginFormValidatorProvider
import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import otplistener.OtpLoginTokenListener
import otpnavigation.OtpNavigationData
import preferences.PreferenceKeys
import app.providers.UniversalOnboardingProvider as AppConfigurationProvider
import compliance.ComplianceConfigurationProvider
import app.session5.RgIconsManager
import app.auth.result.LoginSession
import auth.navigation.InfoPageNavigation
import loginui.CloseLogin
import loginui.NavigateToOtp
import loginui.BiometricPrompt
import loginui.ResetPassword

class LoginViewModel(
    private val repository: LoginRepository,
    private val refreshRepository: RefreshRepository,
    private val sessionManager: SessionManager,
    internal val biometricLoginManager: BiometricLoginManager,
    private val infoPageDirectionGuide: InfoPageDirectionGuide,
    private val otpLoginTokenListener: OtpLoginTokenListener,
    private val gson: Gson,
    private val dataStore: DataStoreRepository,
    internal val analyticsManager: AnalyticsManager,
    private val complianceManager: ComplianceManager,
    private val jurisdictionHolder: JurisdictionHolder,
    private val universalOnboardingManager: UniversalOnboardingManager,
    private val limitsManager: LimitsManager,
    environmentConfiguration: EnvironmentConfiguration,
    private val dialogVisibilityController: DialogVisibilityController,
    loginFormValidatorProvider: LoginFormValidatorProvider,
    complianceConfigurationProvider: ComplianceConfigurationProvider,
    private val appLocaleFactory: AppLocaleFactory,
    private val rgIconsManager: RgIconsManager,
    private val brandProvider: BrandProvider,
    internal val screenOverlayController: ScreenOverlayController,
    private val firebaseCrashlyticsLogger: FirebaseCrashlyticsLogger,
    private val infoPageFactory: InfoPageFactory,
    loginFormFactory: LoginFormFactory,
    private val appConfigurationProvider: AppConfigurationProvider
) : BaseViewModel() {
    /**
     * Kotlin runs property initializers in order before `init`, so this placeholder and the locale
     * fields below already exist when `init` replaces the state. Only `LoginMain` values are ever
     * stored here.
     */
    private val mutableUiState = MutableStateFlow<LoginUiState>(
        LoginMain(
            LoginForm(
                loginFormFactory.getGenericLocale(),
                loginFormFactory.getErrorMessageLocale(),
                loginFormFactory.getLoginLocale().userIdFieldLabel,
                loginFormFactory.getLoginLocale().passwordFieldLabel,
                loginFormFactory.phoneNumberRegex,
            )
        )
    )
    val uiState: StateFlow<LoginUiState> = mutableUiState
    /**
     * The flow has no replay, so an event emitted while no collector is subscribed is dropped.
     */
    internal val mutableEffects = MutableSharedFlow<LoginEffect>()
    val effects: SharedFlow<LoginEffect> = mutableEffects

    /**
     * The text key comes from `complianceManager`, while the checkbox in `init` reads
     * `complianceConfigurationProvider`; the two are separate sources. Null when either the key or
     * its locale string is missing.
     */
    private val complianceText: String? = run {
        val textKey = complianceManager.config.value?.login?.form?.withAffirmationText
        textKey?.let { appLocaleFactory.localeConfigManager.getStringValue(it) }
    }

    /**
     * Read once, so later locale changes do not reach the labels that `showForm` builds.
     */
    private val loginLocale: LoginLocale? = appLocaleFactory.appLocale.value?.loginScreenLocale

    /**
     * Falls back to the factory's locales when the app locale has not loaded yet.
     */
    private val genericLocale: GenericLocale =
        appLocaleFactory.appLocale.value?.genericLabel ?: loginFormFactory.getGenericLocale()

    private val errorMessageLocale: ErrorMessageLocale =
        appLocaleFactory.appLocale.value?.errorMessageLocale ?: loginFormFactory.getErrorMessageLocale()

    /** The app's labels, which the login screen reads its locale from. */
    val appLocale: StateFlow<app.locale3.AppLocaleUiState?> get() = appLocaleFactory.appLocale

    /** The responsible-gambling icons, whose LOGIN entry the login header shows. */
    val rgIcons: StateFlow<Map<com.pritebex.ballysports.models.enums.rg.RGIconsDictionary, String>?>
        get() = rgIconsManager.iconsMap

    /** The compliance text shown under the login button; null when none is configured. */
    val subtitle: String? get() = complianceText

    /** The login screen's labels, read once at construction. */
    val loginLabels: LoginLocale? get() = loginLocale

    /** The form the screen currently shows. */
    fun currentState(): LoginForm = getLoginForm()

    /** Shows the form again with the given error (or message) on it. */
    fun updateLoginState(form: LoginForm, error: ApiError?) = showForm(form, error)

    init {
        val userIdFieldLabel = loginLocale?.userIdFieldLabel ?: ""
        val passwordFieldLabel = loginLocale?.passwordFieldLabel ?: ""
        val phoneNumberRegex = loginFormFactory.phoneNumberRegex
        // Rebuilds the form with labels from `loginLocale` (empty when absent) and explicit
        // user-id and password items, replacing the placeholder above.
        mutableUiState.value = LoginMain(
            LoginForm(
                loginFormFactory.getGenericLocale(),
                loginFormFactory.getErrorMessageLocale(),
                userIdFieldLabel,
                passwordFieldLabel,
                phoneNumberRegex,
                mapOf(
                    InputFieldType.MOBILE_EMAIL to MobileEmailInputItem(phoneNumberRegex, userIdFieldLabel),
                    InputFieldType.PASSWORD to PasswordInputItem(loginFormFactory.getGenericLocale(), passwordFieldLabel),
                )
            )
        )

        // Adds the affirmation checkbox when the compliance configuration enables it
        val affirmation = complianceConfigurationProvider.config.value?.login?.form
        // The checkbox is added only when the flag is exactly true and an affirmation text is
        // configured; otherwise the form from above stays as it is.
        if (affirmation != null && affirmation.withAffirmationToPlay == true) {
            val state = mutableUiState.value
            if (state is LoginMain) {
                val affirmationUserIdFieldLabel = loginLocale?.userIdFieldLabel ?: ""
                val affirmationPasswordFieldLabel = loginLocale?.passwordFieldLabel ?: ""
                val affirmationText = affirmation.withAffirmationText
                val form = if (affirmationText == null) {
                    null
                } else {
                    // The copy is a `LinkedHashMap`, so the existing fields keep their order and
                    // the checkbox comes after the password field.
                    val items = LinkedHashMap(state.loginForm.items)
                    items[InputFieldType.AFFIRMATION_CHECKBOX] = AffirmationCheckboxItem(affirmationText)
                    LoginForm(
                        loginFormFactory.getGenericLocale(),
                        loginFormFactory.getErrorMessageLocale(),
                        affirmationUserIdFieldLabel,
                        affirmationPasswordFieldLabel,
                        loginFormFactory.phoneNumberRegex,
                        items
                    )
                }
                if (form != null) {
                    mutableUiState.value = LoginMain(form)
                }
            }
        }

        // These collectors live in `viewModelScope` and stop when the view model is cleared.
        listenForEncryptedTokenWrapper()
        listenForBiometricSuccess()
        listenForDecryptedRefreshToken()
        if (environmentConfiguration.isDebugBuild()) {
            // Debug credentials are filled only in debug builds, after construction finishes.
            viewModelScope.launch { setDebugCredentials() }
        }
    }

    /**
     * The form goes to loading before any network call. Every branch below ends with `showForm`,
     * directly or through `refresh`, `fetchUserSession` or `handleLoginError`, which re-enables
     * input.
     */
    internal suspend fun login(form: LoginForm) {
        showLoading(form)
        val countryCode = getCountryCode()
        val compliance = complianceManager.getUUID()
        brandProvider.getData()
        brandProvider.getData()
        // The request carries the compliance UUID and the numeric dial code from `getCountryCode`.
        when (val response = repository.login(form.buildLoginRequest(compliance, countryCode))) {
            is DomainLoginResponse.Success -> {
                // Dialog queuing is switched on before either the OTP path or the refresh path is
                // taken.
                dialogVisibilityController.setDialogQueuingState(DialogQueuingState.SHOW)
                if (!response.isOtpRequired) {
                    // A null token is sent to the refresh step as an empty string.
                    refresh(form, response.token.orEmpty())
                } else {
                    val navigationData = OtpNavigationData(response.token, response.otpDetails?.destination)
                    brandProvider.getData()
                    brandProvider.getData()
                    // The listener gets a second request built without the compliance UUID,
                    // alongside the token and the OTP destination.
                    otpLoginTokenListener.onLoginSuccess(navigationData, form.buildLoginRequest(null, countryCode))
                    showForm(form, null)
                    emitEffect(NavigateToOtp)
                }
            }

            is DomainLoginResponse.Error -> {
                val error = response.error
                // A null message turns into the text "null" through `toString()` on a null value.
                recordNonFatal(error.message?.toText().toString(), error.code)
                logAnalyticsEvent(LoginErrorEvent(error.message?.toText()))
                handleLoginError(form, error)
            }

            is DomainLoginResponse.MultipleErrors -> {
                // Only the first error is shown; an empty list shows the form with no error.
                logAnalyticsEvent(LoginErrorEvent(response.errors.firstOrNull()?.message?.toText()))
                showForm(form, response.errors.firstOrNull())
            }
        }
    }

    internal suspend fun setDebugCredentials() {
        val form = getLoginForm()
        val json = dataStore.get(PreferenceKeys.DEBUG_CREDENTIALS, "")
        // Missing or unparsable stored credentials end up as empty username and password strings.
        val credentials = gson.fromJson(json, DebugCredentials::class.java)
        val username = credentials?.username ?: ""
        val password = credentials?.password ?: ""
        // This writes into the form object that the current state already holds; no new state is
        // emitted.
        form.setFieldValue(InputFieldType.MOBILE_EMAIL, username)
        form.setFieldValue(InputFieldType.PASSWORD, password)
    }

    /**
     * Emitting inside a coroutine means callers never suspend while waiting for a collector.
     */
    internal fun emitEffect(effect: LoginEffect) {
        viewModelScope.launch { mutableEffects.emit(effect) }
    }

    /**
     * Returns the refresh token, or null after it has already shown the error on the form.
     */
    private suspend fun fetchRefreshToken(form: LoginForm, token: String): String? {
        brandProvider.getData()
        // The first argument is the fixed number 139 sent as a string; the second is the login
        // token.
        val request = RefreshRequest(139.toString(), token)
        return when (val response = refreshRepository.refresh(request)) {
            is DomainRefreshResponse.Success -> response.refreshToken

            is DomainRefreshResponse.Error -> {
                val error = response.error
                recordNonFatal(error.message?.toText().toString(), error.code)
                logAnalyticsEvent(LoginErrorEvent(error.message?.toText()))
                showForm(form, error)
                null
            }

            is DomainRefreshResponse.MultipleErrors -> {
                logAnalyticsEvent(LoginErrorEvent(response.errors.firstOrNull()?.message?.toText()))
                showForm(form, response.errors.firstOrNull())
                null
            }
        }
    }

    /**
     * Returns the `LoginSession` on success and null otherwise, so a non-null result is always a
     * `LoginSession`.
     */
    internal suspend fun fetchUserSession(form: LoginForm, token: String): Any? {
        return when (val response = sessionManager.fetchSessionData(token)) {
            is LoginSession -> {
                val userId = response.userId
                // Limits statuses are checked only for a session with a user id, and only when the
                // limits reminder is on; a missing session id is sent as an empty string.
                if (userId != null && complianceManager.isLimitsReminderEnabled()) {
                    limitsManager.checkLimitsStatuses(response.sessionId.orEmpty())
                }
                logAnalyticsEvent(LoginSuccessEvent.INSTANCE)
                response
            }

            is SingleError -> {
                val error = response.error
                recordNonFatal(error.message?.toText().toString(), error.code)
                logAnalyticsEvent(LoginErrorEvent(error.message?.toText()))
                // 257: the account has to reset its password
                if (error.code != 257) {
                    showForm(form, error)
                } else {
                    emitEffect(InfoPageNavigation(infoPageFactory.sessionLimitExpired()))
                    showForm(form, null)
                }
                // `handleLoginError` also runs on every single error, so the form it shows last,
                // and any info-page or reset effect it emits, come on top of the choice above.
                handleLoginError(form, error)
                null
            }

            is MultipleErrors -> {
                // Only an element that is an `ApiError` is used; otherwise the form is shown
                // without an error.
                logAnalyticsEvent(LoginErrorEvent((response.errors.firstOrNull() as? ApiError)?.message?.toText()))
                showForm(form, response.errors.firstOrNull() as? ApiError)
                null
            }

            else -> {
                // Any other response type re-enables the form with no error and ends the login.
                showForm(form, null)
                null
            }
        }
    }

    /**
     * Returns the dial code as a number, with a default of 1. For example, "+44" gives 44, while a
     * value such as "+1-264" fails to parse, records a non-fatal, and gives 1.
     */
    private suspend fun getCountryCode(): Int {
        var countryCode = 1
        try {
            val dialCode = universalOnboardingManager.fetchCountryCode()
            countryCode = Integer.parseInt(dialCode.replace("+", ""))
        } catch (e: Exception) {
            recordNonFatal("Get Country Code Error", null)
        }
        return countryCode
    }

    /**
     * The state flow only ever holds `LoginMain` here, so the throwing branch is never reached by
     * the code in this class.
     */
    fun getLoginForm(): LoginForm = when (uiState.value) {
        is LoginMain -> (uiState.value as LoginMain).loginForm
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * An error code that maps to an info page navigates there and clears the error on the form. If
     * it does not map, a password-reset code sends `ResetPassword`, and any other code is shown on
     * the form.
     */
    private fun handleLoginError(form: LoginForm, error: ApiError) {
        val variety = infoPageDirectionGuide.varietyForErrorCode(error.code)
        if (variety != null) {
            emitEffect(InfoPageNavigation(variety))
            // A locked account also has its typed credentials wiped from the fields.
            if (variety is InfoPageVariety.MultipleLoginAttemptsAccountLocked) {
                form.setFieldValue(InputFieldType.MOBILE_EMAIL, "")
                form.setFieldValue(InputFieldType.PASSWORD, "")
            }
            showForm(form, null)
        } else {
            if (error.code != LoginErrorsDictionary.ACCOUNT_PASSWORD_RESET.value) {
                showForm(form, error)
            } else {
                showForm(form, null)
                emitEffect(ResetPassword)
            }
        }
    }

    /**
     * Analytics logging is launched in a coroutine so the login flow does not wait for it.
     */
    private fun logAnalyticsEvent(event: AnalyticsEvent) {
        viewModelScope.launch { analyticsManager.logEvent(event) }
    }

    // Error code 203 is not reported as a non-fatal
    private fun recordNonFatal(message: String, code: Int?) {
        // For example, code 401 is recorded under the key "401", 203 is skipped, and null is
        // recorded under the key "null".
        if (code == null || code != 203) {
            firebaseCrashlyticsLogger.recordException(code.toString(), LoginException(message, null))
        }
    }

    /**
     * Runs when the user submits. The form is checked first, then redrawn without an error and
     * with input enabled, and login starts only if the check passed.
     */
    fun onDataSubmitted() {
        val form = getLoginForm()
        val isValid = form.isValid()
        showForm(form, null)
        viewModelScope.launch {
            // Reads the state again, which holds the form `showForm` has just set; the items map
            // is carried over from the checked form.
            if (isValid) login(getLoginForm())
        }
    }

    /**
     * On success the refresh token is stored on the biometric manager before the session is
     * fetched, so it is available after login. On failure the form already shows the error from
     * `fetchRefreshToken`.
     */
    private suspend fun refresh(form: LoginForm, token: String) {
        val refreshToken = fetchRefreshToken(form, token)
        if (refreshToken != null) {
            biometricLoginManager.refreshToken.value = refreshToken
            startSession(form, refreshToken)
        } else {
            // A biometric login's token that the server refused is dropped, with its stored copy, so no later login sends it again.
            if (token == biometricLoginManager.decryptedRefreshToken.value) { biometricLoginManager.reset(); biometricLoginManager.clearToken() }
            LogTree.error(arrayOf<Any>())
        }
    }

    /**
     * Copies the form with its error and items, but uses a button state built with (false, true)
     * instead of the default one, and disables input, until `showForm` enables it again.
     */
    private fun showLoading(form: LoginForm) {
        val loadingForm = LoginForm(
            form.genericLocale,
            form.errorMessageLocale,
            form.userIdFieldLabel,
            form.passwordFieldLabel,
            form.phoneNumberRegex,
            form.items,
            form.error,
            LoginButtonState(false, true)
        )
        loadingForm.setInputEnabled(false)
        mutableUiState.value = LoginMain(loadingForm)
    }

    /**
     * `onLoginCompleted` runs before the login screen is closed, and only after a session has been
     * fetched.
     */
    private suspend fun startSession(form: LoginForm, token: String) {
        val session = fetchUserSession(form, token)
        if (session != null) {
            biometricLoginManager.onLoginCompleted()
            if (session is LoginSession) emitEffect(CloseLogin)
        } else {
            LogTree.error(arrayOf<Any>())
        }
    }

    /**
     * Every call builds a new `LoginForm` around the same items map, so the values typed into the
     * fields carry over. Labels come from `loginLocale`, and the phone regex comes from the
     * content config or falls back to `Defaults.PHONE_NUMBER_REGEX`.
     */
    private fun showForm(form: LoginForm, error: ApiError?) {
        form.setInputEnabled(true)
        val locale = loginLocale
        val passwordFieldLabel = locale?.passwordFieldLabel ?: ""
        val loginButton = LoginButtonState()
        val phoneNumberRegex = appConfigurationProvider.contentConfig?.auth?.phoneNumberRegex
            ?: Defaults.PHONE_NUMBER_REGEX
        val userIdFieldLabel = locale?.userIdFieldLabel ?: ""
        mutableUiState.value = LoginMain(
            LoginForm(
                genericLocale,
                errorMessageLocale,
                userIdFieldLabel,
                passwordFieldLabel,
                phoneNumberRegex,
                form.items,
                error,
                loginButton
            )
        )
    }

    /**
     * Each non-null wrapper is decrypted and then triggers the biometric prompt; the decrypted
     * token comes back through `listenForDecryptedRefreshToken`.
     */
    private fun listenForEncryptedTokenWrapper() {
        viewModelScope.launch {
            biometricLoginManager.encryptedTokenWrapper.collect { wrapper ->
                if (wrapper != null) { biometricLoginManager.decrypt(wrapper); emitEffect(BiometricPrompt) }
            }
        }
    }

    /**
     * Shows the loading state as soon as biometric authentication succeeds, before the token
     * reaches `refresh`.
     */
    private fun listenForBiometricSuccess() {
        viewModelScope.launch {
            biometricLoginManager.authenticationSucceeded.collect {
                showLoading(getLoginForm())
            }
        }
    }

    /**
     * The collector suspends while `refresh` runs, so the next token is handled only after the
     * current refresh and session fetch finish. A null token is ignored.
     */
    private fun listenForDecryptedRefreshToken() {
        viewModelScope.launch {
            biometricLoginManager.decryptedRefreshToken.collect { token ->
                if (token != null) refresh(getLoginForm(), token)
            }
        }
    }
}
