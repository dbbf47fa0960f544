/*
 * Holds the registration and KYC journey in one ViewModel: the current State plus the data each
 * screen collects, exposed as LiveData for screens to observe. Screens call proceedToNextScreen
 * and backToPreviousScreen, which map the current State to the next one. The observer set up in
 * bindState then logs an analytics view for each new State and turns step-only states (address
 * choice, scan requests, received scans) straight into a follow-up State. Document uploads share
 * one coroutine job across uploadBitmap, uploadScanBitmap and uploadPDF, so starting one cancels
 * the last; results land in LiveData and errors go through rendezvous channels. Server responses
 * and next actions go to lazily built handlers, which are given this instance through the callback
 * interfaces it implements; setters that write with .value must run on the main thread, while
 * those using postValue may run on any thread.
 */
package com.ralvonex.elevatesdk.appState

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.ElevateErrorDialogData
import com.ralvonex.elevatesdk.ElevateErrorDialogType
import com.ralvonex.elevatesdk.HttpDialogData
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.appState.state.isAccountDetailScreen
import com.ralvonex.elevatesdk.appState.state.isAddressScreen
import com.ralvonex.elevatesdk.appState.state.isContactPreferenceScreen
import com.ralvonex.elevatesdk.appState.state.isDecideAddressScreen
import com.ralvonex.elevatesdk.appState.state.isDobScreen
import com.ralvonex.elevatesdk.appState.state.isEmploymentDetailsScreen
import com.ralvonex.elevatesdk.appState.state.isInitial
import com.ralvonex.elevatesdk.appState.state.isKYcStartScreen
import com.ralvonex.elevatesdk.appState.state.isKbaQuestionsScreen
import com.ralvonex.elevatesdk.appState.state.isKycUploadDlScreen
import com.ralvonex.elevatesdk.appState.state.isLiveChatScreen
import com.ralvonex.elevatesdk.appState.state.isManualAddressScreen
import com.ralvonex.elevatesdk.appState.state.isMobileScreen
import com.ralvonex.elevatesdk.appState.state.isNameScreen
import com.ralvonex.elevatesdk.appState.state.isOTPScreen
import com.ralvonex.elevatesdk.appState.state.isOnAccountDetailScreen
import com.ralvonex.elevatesdk.appState.state.isOnKbaQuestionsScreen
import com.ralvonex.elevatesdk.appState.state.isOnKycCaptureScreen
import com.ralvonex.elevatesdk.appState.state.isOnKycUploadDlScreen
import com.ralvonex.elevatesdk.appState.state.isOnTermsAndConditionsScreen
import com.ralvonex.elevatesdk.appState.state.isSSNScreen
import com.ralvonex.elevatesdk.appState.state.isScanScreen
import com.ralvonex.elevatesdk.appState.state.isShowAddressScreen
import com.ralvonex.elevatesdk.appState.state.isTermsAndConditionsScreen
import com.ralvonex.elevatesdk.appState.state.isTransitionScreen
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.enums.ImageType
import com.ralvonex.elevatesdk.enums.PostKycRequest
import com.ralvonex.elevatesdk.enums.PromoCodeState
import com.ralvonex.elevatesdk.managers.config.Config
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.managers.config.isLiveChatSupported
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.managers.registeration.KycHandler
import com.ralvonex.elevatesdk.managers.registeration.KycHandlerCallback
import com.ralvonex.elevatesdk.managers.registeration.ReScanDLSubmitHandler
import com.ralvonex.elevatesdk.managers.registeration.ReScanDLSubmitHandlerCallback
import com.ralvonex.elevatesdk.managers.registeration.RegistrationHandler
import com.ralvonex.elevatesdk.managers.registeration.RegistrationHandlerCallback
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.api.BaseResponse
import com.ralvonex.elevatesdk.network.interceptors.NetworkResponse
import com.ralvonex.elevatesdk.screens.otp.VerifyOtpResponse
import com.ralvonex.elevatesdk.network.repo.ElevateRepo
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import com.ralvonex.elevatesdk.screens.address.Address
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressItem
import com.ralvonex.elevatesdk.screens.address.finder.addressLine1
import com.ralvonex.elevatesdk.screens.address.finder.addressLine2
import com.ralvonex.elevatesdk.screens.address.finder.city
import com.ralvonex.elevatesdk.screens.address.finder.state
import com.ralvonex.elevatesdk.screens.address.finder.zipCode
import com.ralvonex.elevatesdk.screens.employmentdetails.EmploymentDetailData
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsData
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.name.AccountDetailData
import com.ralvonex.elevatesdk.screens.name.NameData
import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.ralvonex.elevatesdk.screens.otp.PromotionData
import com.ralvonex.elevatesdk.screens.otp.VerifyPayload
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.reviewInformation.SubmitResponseModel
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import com.ralvonex.elevatesdk.screens.scan.ScanResponse
import com.ralvonex.elevatesdk.screens.scan.addressLine1
import com.ralvonex.elevatesdk.screens.scan.addressLine2
import com.ralvonex.elevatesdk.screens.scan.city
import com.ralvonex.elevatesdk.screens.scan.state
import com.ralvonex.elevatesdk.screens.scan.zip
import com.ralvonex.elevatesdk.screens.termsconditions.KycStartData
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusPayload
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements the three handler callback interfaces so the handlers built below can move the
 * journey forward by calling into this instance; elevateRepo carries the uploads, OTP verification
 * and image scanning requests made here.
 */
class AppState constructor(
    private val elevateRepo: ElevateRepo,
) : ViewModel(), RegistrationHandlerCallback, KycHandlerCallback, ReScanDLSubmitHandlerCallback {
    /**
     * Built on first use with its own KycHandler; isAutoScanJourney() and getBoState() are read at
     * that moment only, so a scan result set or cleared later does not change what this handler
     * was given.
     */
    private val registrationHandler by lazy {
        RegistrationHandler(
            KycHandler(this, isAutoScanJourney()),
            this,
            isAutoScanJourney(),
            getBoState()
        )
    }

    /**
     * Also built on first use, with a separate KycHandler; like registrationHandler it takes the
     * scan-journey flag and BO state as they stand at that first access.
     */
    private val reScanDLSubmitHandler by lazy {
        ReScanDLSubmitHandler(
            this,
            KycHandler(this, isAutoScanJourney()),
            getBoState()
        )
    }
    /**
     * Backs handleNextActionFlow; it is a third KycHandler instance, distinct from the ones built
     * inside the two handlers above.
     */
    private val kycHandler by lazy { KycHandler(this, isAutoScanJourney()) }
    /**
     * Carries no data; each posted Unit only signals that the hosting screen should finish.
     */
    private val _finishActivity = MutableLiveData<Unit>()
    private val _showPromotionPopUp = MutableLiveData<PromotionData>()
    /**
     * Null means no dialog: apiRetryBtnClicked and onDialogCancelClick post null after running
     * their callback.
     */
    private var _elevateErrorDialog = MutableLiveData<ElevateErrorDialogData?>()
    /**
     * Posted by callUserRegistrationStatusApi; this class makes no request from the payload
     * itself.
     */
    private val _callGetUserRegistrationStatusAPI = MutableLiveData<UserRegistrationStatusPayload>()
    private val _callReScanDLStatusAPI = MutableLiveData<String>()
    /**
     * Starts at INITIAL, so the first proceedToNextScreen goes through proceedToFirstScreen;
     * readers see it only through getState(), which drops repeated values.
     */
    private val _state = MutableLiveData(State.INITIAL)
    private val _mobileNumber = MutableLiveData<String>()
    private val _dob = MutableLiveData<String?>()
    private val _address = MutableLiveData<Address?>()
    private val _name = MutableLiveData<NameData?>()
    private val _accountDetailData = MutableLiveData<AccountDetailData?>()
    private val _employmentDetailIndustryData = MutableLiveData<EmploymentDetailData?>()
    private val _employmentDetailJobData = MutableLiveData<EmploymentDetailData?>()
    private val _ssn = MutableLiveData<String?>()
    private val _termsCheckData = MutableLiveData<Set<String>>()
    private val _isApiInProgress = MutableLiveData<Boolean>()
    private val _kbaCurrentQuestion = MutableLiveData(0) // first on start

    /**
     * Records which screen opened live chat so liveChatScreenBackHandle can return there; the
     * start value REGISTER_LIVE_CHAT has no branch there, so back from live chat keeps the state
     * until setLiveChatFlow picks another flow.
     */
    private val _liveChatFlow = MutableLiveData(LiveChatFlow.REGISTER_LIVE_CHAT)
    private val _kbaQuestionsData = MutableLiveData<KbaQuestionsData>()
    private val _isDlScanningInProgress = MutableLiveData<Boolean>()
    private val _kycStartData = MutableLiveData<KycStartData?>()
    /**
     * Says which document a scan belongs to; it steers getIdType, the scan next and back
     * transitions, analytics filtering and whether updateImagesResult calls the scanning API.
     * Starts as SCAN.
     */
    private val _scanFlow = MutableLiveData(ScanFlow.SCAN)
    private val _kycUploadDlFrontStatus = MutableLiveData<Boolean>()
    private val _kycUploadDlBackStatus = MutableLiveData<Boolean>()
    private val _promoCodeState = MutableLiveData<PromoCodeState>(PromoCodeState.DISABLED)
    /**
     * What getPromoCodeState returns; it starts as _promoCodeState, but after
     * setPromoCodeState(LiveData) replaces it, values posted through
     * setPromoCodeState(PromoCodeState) reach only _promoCodeState and not readers of
     * getPromoCodeState.
     */
    private var promoCodeState: LiveData<PromoCodeState> = _promoCodeState
    /**
     * Per-document completion flags for manual KYC capture; isAllDocumentCompleted needs all three
     * true.
     */
    private var kycCaptureUploadDlStatus: Boolean = false
    private var kycCaptureUploadSSNStatus: Boolean = false
    private var kycCaptureUploadAddressStatus: Boolean = false
    /**
     * Plain flags rather than LiveData; isBackAllowed reads them to block back navigation while a
     * document upload or DL scan request runs.
     */
    private var isDocumentUploadApiInProgress: Boolean = false
    private var isScanDLApiInProgress: Boolean = false
    /**
     * Copied once at construction; getKycRequestFrom and the KYC analytics calls use this copy.
     */
    private val kycRequestFrom = BOElevate.kycRequestFrom
    private var kycType: String? = null
    private var pamUserId: String? = null
    private var promoCode: String? = null
    /**
     * Switches sendViewEvent between KYC and registration analytics and getSource between "KYC"
     * and "Registration"; the proceedToKyc callbacks set it to true.
     */
    private var isKycFlow: Boolean = false

    // Runs before the properties below are initialised
    init {
        log("init() called with: elevateRepo = $elevateRepo")
        // observeForever hands the observer the current INITIAL value right away, before the
        // fields declared below are assigned; doWeHaveScanData guards its read with runCatching
        // for that first run.
        bindState()
    }

    /**
     * Rendezvous channels: send suspends until a collector takes the element, trySend delivers
     * only if a collector is already waiting, and each element reaches a single collector.
     */
    private var _scanError: Channel<Throwable?> = Channel()
    private var _uploadBitmapError: Channel<Throwable?> = Channel()
    private var _scanResult = MutableLiveData<ScanResponse?>()
    /**
     * Front and back document URLs from a finished upload; uploadPDF fills only the first of the
     * pair.
     */
    private var _uploadBitmapResult = MutableLiveData<Pair<String?, String?>?>()
    /**
     * Set true by updateImagesResult once uploads end, whether they succeeded or not, and posted
     * false by clearScanResult.
     */
    private val _isUploadApiComplete = MutableLiveData<Boolean>()

    /**
     * Outcome of the last front upload: getFrontImage sets one of the URL or the exception, and
     * clearScanResult resets both.
     */
    private var frontImageUrl: String? = null
    private var frontImageException: Exception? = null

    /**
     * Back-side counterpart of the front URL and exception, set by getBackImage and reset by
     * clearScanResult.
     */
    private var backImageUrl: String? = null
    private var backImageException: Exception? = null

    /**
     * Bitmaps stored by submitBitmap; uploadFrontImage and uploadBackImage read them as default
     * arguments at call time.
     */
    private val _frontImageBitmap: MutableLiveData<Bitmap?> = MutableLiveData(null)
    /**
     * PDF bytes stored by setByteArrayFile; the public uploadPDF takes them as its default
     * argument.
     */
    private val _byteArrayFile: MutableLiveData<ByteArray?> = MutableLiveData(null)
    private val _backImageBitmap: MutableLiveData<Bitmap?> = MutableLiveData(null)
    /**
     * Holds the last OTP verification result; verifyOtp posts into it and bindState posts null
     * whenever the mobile number screen is reached.
     */
    private val _verifyApiResponseData = MutableLiveData<Result<NetworkResponse<BaseResponse<VerifyOtpResponse>>>?>()
    private val verifyApiResponseData: LiveData<Result<NetworkResponse<BaseResponse<VerifyOtpResponse>>>?> =
        _verifyApiResponseData.asLiveData()

    /**
     * Callbacks for the error dialog buttons; handleRegistrationErrorFlow stores them and the
     * button handlers run each one once, then drop it.
     */
    private var apiRetryCallFunction: (() -> Unit)? = null
    private var dialogCancelClick: (() -> Unit)? = null
    /**
     * The single running upload; every upload entry point cancels it before starting its own.
     */
    private var uploadBitmapJob: Job? = null

    /**
     * Replaces the LiveData returned by getPromoCodeState; after this, the PromoCodeState overload
     * no longer reaches its readers.
     */
    fun setPromoCodeState(promoCodeState: LiveData<PromoCodeState>) {
        this.promoCodeState = promoCodeState
    }
    fun isDocumentUploadApiInProgress(): Boolean {
        return isDocumentUploadApiInProgress
    }

    fun isScanDLApiInProgress(): Boolean {
        return isScanDLApiInProgress
    }

    /**
     * Setter overload of the getter with the same name; it writes the same flag as
     * setDocumentUploadApiInProgress.
     */
    fun isDocumentUploadApiInProgress(isProgress: Boolean) {
        log("isDocumentUploadApiInProgress() called with: number = $isProgress")
        isDocumentUploadApiInProgress = isProgress
    }
    /**
     * Setter overload; writes the same flag as setScanDLApiInProgress and is read by isBackAllowed
     * on scan screens.
     */
    fun isScanDLApiInProgress(isProgress: Boolean) {
        log("isScanDLApiInProgress() called with: number = $isProgress")
        isScanDLApiInProgress = isProgress
    }

    fun setAddress(address: Address) {
        _address.value = address
    }

    /**
     * Maps a search result into an Address and stores it; the country comes from ConfigManager's
     * config code, not from the search item, and is null when no config is loaded.
     */
    fun setAddress(searchAddressItem: SearchAddressItem) {
        setAddress(
            Address(
                searchAddressItem.addressLine1,
                searchAddressItem.addressLine2,
                searchAddressItem.city,
                searchAddressItem.state,
                searchAddressItem.zipCode,
                country = getConfigCountryCode()
            )
        )
    }

    /**
     * Posts, so it may be called off the main thread; the value reaches getPromoCodeState readers
     * only while promoCodeState has not been replaced.
     */
    fun setPromoCodeState(promoCodeState: PromoCodeState) {
        this._promoCodeState.postValue(promoCodeState)
    }

    /**
     * Starts a PDF upload in place of any running upload; the default byteArray is read when this
     * is called, so setByteArrayFile must come first. A URL lands in uploadBitmapResult as (url,
     * null); any failure, including a missing byte array, goes to the upload error channel.
     */
    fun uploadPDF(
        imageType: String,
        byteArray: ByteArray? = _byteArrayFile.value,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ) {
        uploadBitmapJob?.cancel()
        clearScanResult()
        uploadBitmapJob = viewModelScope.launch {
            // runCatching hands every Throwable from the upload to the channel, where send waits
            // until a collector of getUploadBitmapError takes it.
            runCatching {
                withContext(dispatcher) { uploadPDF(imageType, byteArray) }
            }.onSuccess {
                // .value is usable here because the launch runs on viewModelScope's main
                // dispatcher; only the upload itself runs on dispatcher.
                _uploadBitmapResult.value = Pair(it, null)
            }.onFailure {
                _uploadBitmapError.send(it)
            }
        }
    }

    /**
     * Uploads the bytes as application/pdf and returns the document URL, or null when the response
     * holds none; getOrThrow rethrows a failed request, and any code other than 200 becomes a
     * ScanImageUploadException tagged BACK_SCAN with the server message.
     */
    internal suspend fun uploadPDF(imageType: String, byteArray: ByteArray?): String? {
        val response = elevateRepo.uploadPDF(imageType, byteArray!!, "application/pdf").getOrThrow()
        if (response.code != 200) {
            throw ScanImageUploadException(
                step = StepName.BACK_SCAN, messageString = response.response?.message
            )
        }

        return response.response?.data?.documentUrl
    }

    /**
     * On each new state, sendViewEvent logs the view first, then step-only states are resolved by
     * calling setState from inside the observer, which this same observer then receives in turn,
     * so analytics also sees the step states. Example: SHOW_SCAN_SCREEN with front scan enabled
     * clears scan data and moves to REQUEST_FRONT_SCAN. States with no branch only log a warning.
     */
    private fun bindState() {
        getState().observeForever { state ->
            log("bindState() called with: state = ${getState()}")
            sendViewEvent(state)
            when {
                // An address with any non-empty field opens the manual address screen directly;
                // with no address data the decide screen comes first.
                state.isShowAddressScreen -> {
                    if (!doWeHaveAddressData()) {
                        setState(State.SHOW_DECIDE_ADDRESS_SCREEN)
                    } else {
                        setState(State.SHOW_MANUAL_ADDRESS_SCREEN)
                    }
                }
                state.isMobileScreen -> {
                    _verifyApiResponseData.postValue(null)
                }
                state == State.SHOW_SCAN_SCREEN -> setScanState()
                state == State.SHOW_CAPTURING_SCAN -> setManualKycScanDlState()
                state == State.SHOW_CAPTURING_SSN -> setManualKycScanSsnState()
                state == State.SHOW_CAPTURING_UTILITY_BILL -> setManualKycScanAddressState()
                state == State.RECEIVED_FRONT_SCAN -> setStateOnFrontScan()
                // A received back side always ends capture, whatever the scan flow.
                state == State.RECEIVED_BACK_SCAN -> setState(State.READY_FOR_SCANNING)
                state == State.SHOW_RESCAN_SCREEN -> setRescanState()
                else -> logw("onStateChanged: Unhandled case: ${getState()}")
            }
        }
    }

    /**
     * True when a scan result is held; the failure path turns a read before _scanResult is
     * assigned, as on the observer's first run during init, into false.
     */
    private fun doWeHaveScanData(): Boolean = runCatching {
        getScanResult().value != null
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }.getOrDefault(false)

    /**
     * Uploads the back bitmap and records the outcome instead of throwing: an internet error is
     * kept as it is, any other error is wrapped as a BACK_SCAN ScanImageUploadException.
     * CancellationException is rethrown so a cancelled upload job stops rather than storing a
     * failure; updateImagesResult later reads the stored URL or exception.
     */
    suspend fun getBackImage(imageType: String, contentType: String = "image/jpeg") {
        try {
            backImageUrl = uploadBackImage(imageType, contentType)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            backImageException = if (!e.isInternetException()) ScanImageUploadException(
                StepName.BACK_SCAN,
                messageString = e.message
            ) else e
        }
    }

    /**
     * Runs the uploads on dispatcher and returns only after they end, so updateImagesResult,
     * called next, sees the stored URLs and exceptions.
     */
    private suspend fun getFrontAndBackImageUrl(
        scanFlow: ScanFlow?, dispatcher: CoroutineDispatcher
    ) {
        withContext(dispatcher) {
            // The flow's sides uploaded (LoadFrontAndBackImages.kt), each keeping its URL or error.
            loadFrontAndBackImages(this@AppState, scanFlow, kotlin.jvm.internal.Ref.ObjectRef(), kotlin.jvm.internal.Ref.ObjectRef())
        }
    }

    /**
     * Front-side twin of getBackImage; non-internet failures are tagged FRONT_SCAN.
     */
    suspend fun getFrontImage(imageType: String, contentType: String = "image/jpeg") {
        try {
            frontImageUrl = uploadFrontImage(imageType, contentType)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            frontImageException =
                if (!e.isInternetException()) ScanImageUploadException(
                    StepName.FRONT_SCAN,
                    messageString = e.message
                ) else e
        }
    }

    /**
     * Maps the screen being left to the one before it, using the same country and flag checks as
     * the forward path. Example: leaving the account detail screen with country code "CAN" goes to
     * employment details, while any other code or a missing config goes to SSN.
     */
    private fun handleRegistrationBackScreen(state: State) {
        log("handleRegistrationBackScreen() called with: state = $state")
        when {
            state.isOTPScreen || state.isNameScreen -> setState(State.SHOW_MOBILE_NUMBER_SCREEN)
            state.isScanScreen -> scanScreenBackHandle(state)
            state.isKycUploadDlScreen -> setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
            state.isDobScreen -> setState(State.SHOW_NAME_SCREEN)
            state.isAddressScreen -> setState(State.SHOW_DOB_SCREEN)
            // When a scan result is held, name, DOB and address were filled by onAutoScanResult,
            // so back returns to review information instead of the address form.
            state.isSSNScreen || state.isEmploymentDetailsScreen -> {
                if (isAutoScanJourney()) {  // Scan Flow
                    setState(State.SHOW_REVIEW_INFORMATION_SCREEN)
                } else { // Manual Flow
                    setState(State.SHOW_ADDRESS_SCREEN)
                }
            }
            state.isOnAccountDetailScreen -> {
                if (getConfigCountryCode() == "CAN") {
                    setState(State.SHOW_EMPLOYMENTDETAILS_SCREEN)
                } else {
                    setState(State.SHOW_SSN_SCREEN)
                }

            }
            state.isContactPreferenceScreen -> {
                setState(State.ACCOUNT_DETAIL_SCREEN)
            }
            state.isOnTermsAndConditionsScreen -> {
                // A null config or flag counts as false here.
                if(getContactPrefScreenFlags() == true){
                    setState(State.SHOW_CONTACT_PREFERENCE_SCREEN)
                }else{
                    setState(State.ACCOUNT_DETAIL_SCREEN)
                }
            }
            // Only question 0 leaves the screen; for a later question isBackAllowed has already
            // stepped the index back and returned false, and a call here changes nothing.
            state.isOnKbaQuestionsScreen -> {
                if (getKbaCurrentQuestion().value == 0) {
                    setState(State.SHOW_KYC_START_SCREEN)
                }
            }
            state == State.ON_REVIEW_INFORMATION_SCREEN -> {
                setState(State.SHOW_SCAN_SCREEN)
            }
            state.isLiveChatScreen -> {
                liveChatScreenBackHandle()
            }

            else -> log("handleRegistrationBackScreen: Unhandled case: $state")

        }
    }

    /**
     * Stores the retry and cancel actions, replacing any earlier pair, and picks the dialog by
     * code: 409 shows the duplicate account dialog, 6001 the no internet dialog, and any other
     * code the HTTP error dialog. Example: 500 with null httpDialogData posts an HTTP_ERROR dialog
     * carrying no data.
     */
    fun handleRegistrationErrorFlow(
        errorCode: Int,
        httpDialogData: HttpDialogData? = null,
        onDialogCancelClick: () -> Unit = {},
        apiRetryCall: () -> Unit = {}
    ) {
        apiRetryCallFunction = apiRetryCall
        dialogCancelClick = onDialogCancelClick
        when (errorCode) {
            409 -> {
                showDuplicateAccountDialog()
            }

            6001 -> {
                showNoInternetErrorDialog()
            }

            else -> {
                showHttpErrorDialog(httpDialogData)
            }
        }
    }

    /**
     * Forward counterpart of handleRegistrationBackScreen. A manual journey outside "CAN" runs
     * mobile, OTP, name, DOB, address (decide then manual), SSN, account detail, contact
     * preference when flagged, terms, KYC start, KBA questions, COMPLETE.
     */
    private fun handleRegistrationNextState(state: State) {
        log("handleRegistrationNextState() called with: state = $state")
        when {
            state.isInitial -> proceedToFirstScreen()
            state.isMobileScreen -> setState(State.SHOW_OTP_SCREEN)
            // Checked in order; with manual-only off and neither scan side enabled, no branch
            // matches and the state stays on the OTP screen.
            state.isOTPScreen -> {
                when {
                    featureManager.isRegisterUserByManualOnly() -> setState(State.SHOW_NAME_SCREEN)
                    featureManager.isFrontScanEnabled() -> setState(State.REQUEST_FRONT_SCAN)
                    featureManager.isBackScanEnabled() -> setState(State.REQUEST_BACK_SCAN)
                }
            }
            state.isScanScreen -> {
                // Manual KYC captures return to the capture document screen; SCAN and RE_SCAN go
                // on to review the scanned data.
                if (_scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_DL || _scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_SSN || _scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_ADDRESS) {
                    setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
                } else {
                    setState(State.SHOW_REVIEW_INFORMATION_SCREEN)
                }
            }


            state.isNameScreen -> setState(State.SHOW_DOB_SCREEN)
            state.isDobScreen -> setState(State.SHOW_ADDRESS_SCREEN)
            state.isDecideAddressScreen -> setState(State.SHOW_MANUAL_ADDRESS_SCREEN)
            // Review information joins here, so a scanned journey skips the name, DOB and address
            // screens.
            state.isManualAddressScreen || state == State.ON_REVIEW_INFORMATION_SCREEN -> {
                if (getConfigCountryCode() == "CAN") {
                    setState(State.SHOW_EMPLOYMENTDETAILS_SCREEN)
                } else {
                    setState(State.SHOW_SSN_SCREEN)
                }
            }
            state.isEmploymentDetailsScreen -> setState(State.ACCOUNT_DETAIL_SCREEN)
            state.isSSNScreen -> setState(State.ACCOUNT_DETAIL_SCREEN)
            state.isAccountDetailScreen -> {
                if(getContactPrefScreenFlags() == true){
                    setState(State.SHOW_CONTACT_PREFERENCE_SCREEN)
                }else{
                    setState(State.SHOW_TERMS_AND_CONDITIONS_SCREEN)
                }

            }

            state.isContactPreferenceScreen -> {
                setState(State.SHOW_TERMS_AND_CONDITIONS_SCREEN)
            }
            state.isTermsAndConditionsScreen -> setState(State.SHOW_KYC_START_SCREEN)
            state.isKYcStartScreen -> setState(State.SHOW_KBA_QUESTIONS_SCREEN)
            state.isKbaQuestionsScreen -> setState(State.COMPLETE)
            state.isLiveChatScreen -> setState(State.COMPLETE)
            else -> logw("handleRegistrationNextScreen: Unhandled case: $state")
        }

    }

    private fun isBackScanEnabled(): Boolean {
        return featureManager.isBackScanEnabled()
    }

    private fun isFrontScanEnabled(): Boolean {
        return featureManager.isFrontScanEnabled()
    }

    /**
     * Returns to the screen recorded in _liveChatFlow; the upload DL case goes back to side
     * selection rather than to a capture screen.
     */
    private fun liveChatScreenBackHandle() {
        when (_liveChatFlow.value) {
            LiveChatFlow.KYC_START_FRAGMENT_LIVE_CHAT -> {
                setState(State.SHOW_KYC_START_SCREEN)
            }

            LiveChatFlow.KBA_QUESTION_FRAGMENT_LIVE_CHAT -> {
                setState(State.SHOW_KBA_QUESTIONS_SCREEN)
            }

            LiveChatFlow.KYC_CAPTURE_FRAGMENT_LIVE_CHAT -> {
                setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
            }

            LiveChatFlow.KYC_UPLOAD_DL_FRAGMENT_LIVE_CHAT -> {
                setState(State.SHOW_DL_SIDE_SELECTION_SCREEN)
            }

            else -> {
                logw("Unhandled else case.")
            }
        }
    }

    /**
     * Storing the result is what makes isAutoScanJourney() true; name, DOB and address are filled
     * from it, replacing any earlier values, and the address gets no country, unlike
     * setAddress(SearchAddressItem).
     */
    private fun onAutoScanResult(result: ScanResponse) {
        _scanResult.value = result
        _name.value = NameData(
            firstName = result.firstName,
            middleName = result.middleName,
            lastName = result.lastName
        )
        _dob.value = result.dateOfBirth
        _address.value = Address(
            addressLine1 = result.addressLine1,
            addressLine2 = result.addressLine2,
            city = result.city,
            state = result.state,
            zipCode = result.zip
        )
    }

    private fun proceedToFirstScreen() {
        log("proceedToFirstScreen() called")
        proceedToSdkFirstScreen()
    }

    private fun proceedToSdkFirstScreen() {
        log("proceedToRegistrationFirstScreen() called")
        setState(SDK_FIRST_SCREEN)
    }

    /**
     * From back capture, back returns to front capture when the manual DL flow is active or front
     * scan is enabled; otherwise it leaves scanning by flow. Example: front capture in the SCAN
     * flow goes back to the mobile number screen, as does a null flow.
     */
    private fun scanScreenBackHandle(state: State) {
        when {
            state == State.CAPTURING_BACK_SCAN && getScanFlow().value == ScanFlow.MANUAL_KYC_SCAN_DL -> {
                setState(State.CAPTURING_FRONT_SCAN)
            }

            state == State.CAPTURING_BACK_SCAN && featureManager.isFrontScanEnabled() -> {
                setState(State.CAPTURING_FRONT_SCAN)
            }

            else -> {
                when (_scanFlow.value) {
                    ScanFlow.MANUAL_KYC_SCAN_SSN -> setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
                    ScanFlow.MANUAL_KYC_SCAN_ADDRESS -> setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
                    ScanFlow.RE_SCAN -> setState(State.SHOW_KYC_START_SCREEN)
                    ScanFlow.MANUAL_KYC_SCAN_DL -> setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
                    else -> setState(State.SHOW_MOBILE_NUMBER_SCREEN)
                }
            }
        }
    }

    /**
     * Each manual capture starts from cleared scan data; the flow is set before the state because
     * the state change runs sendViewEvent and later setStateOnFrontScan, and both read the flow.
     */
    private fun setManualKycScanAddressState() {
        clearScanResult()
        setScanFlow(ScanFlow.MANUAL_KYC_SCAN_ADDRESS)
        setState(State.REQUEST_MANUAL_KYC_ADDRESS_FRONT_SCAN)
    }

    /**
     * Same order as the address capture: clear, set the flow, then request the front side.
     */
    private fun setManualKycScanDlState() {
        clearScanResult()
        setScanFlow(ScanFlow.MANUAL_KYC_SCAN_DL)
        setState(State.REQUEST_MANUAL_KYC_DL_FRONT_SCAN)
    }

    /**
     * Same order again, for the SSN card.
     */
    private fun setManualKycScanSsnState() {
        clearScanResult()
        setScanFlow(ScanFlow.MANUAL_KYC_SCAN_SSN)
        setState(State.REQUEST_MANUAL_KYC_SSN_FRONT_SCAN)
    }

    /**
     * Unlike setScanState, keeps the current scan data; with neither side enabled the state stays
     * SHOW_RESCAN_SCREEN.
     */
    private fun setRescanState() {
        when {
            isFrontScanEnabled() -> setState(State.REQUEST_FRONT_RESCAN)
            isBackScanEnabled() -> setState(State.REQUEST_BACK_RESCAN)
        }
    }

    /**
     * Front is requested first when enabled, so a back-only setup starts at REQUEST_BACK_SCAN;
     * with neither enabled the state stays SHOW_SCAN_SCREEN.
     */
    private fun setScanState() {
        clearScanResult()

        when {
            isFrontScanEnabled() -> setState(State.REQUEST_FRONT_SCAN)
            isBackScanEnabled() -> setState(State.REQUEST_BACK_SCAN)
        }
    }

    /**
     * SSN and utility bill captures are single-sided. Example: in the SCAN flow with back scan
     * enabled, a received front moves to REQUEST_BACK_SCAN; with back disabled it goes straight to
     * READY_FOR_SCANNING.
     */
    private fun setStateOnFrontScan() {
        when {
            getScanFlow().value == ScanFlow.MANUAL_KYC_SCAN_SSN || getScanFlow().value == ScanFlow.MANUAL_KYC_SCAN_ADDRESS -> {
                setState(State.READY_FOR_SCANNING)
            }

            getScanFlow().value == ScanFlow.MANUAL_KYC_SCAN_DL -> {
                setState(State.REQUEST_MANUAL_KYC_DL_BACK_SCAN)
            }

            isBackScanEnabled() -> setState(State.REQUEST_BACK_SCAN)
            else -> setState(State.READY_FOR_SCANNING)
        }
    }

    /**
     * Posts, so it may be called from a background coroutine.
     */
    fun showHttpErrorDialog(httpDialogData: HttpDialogData? = null) {
        _elevateErrorDialog.postValue(
            ElevateErrorDialogData(
                ElevateErrorDialogType.HTTP_ERROR, httpDialogData
            )
        )
    }

    /**
     * Writes LiveData with .value, so it must run on the main thread. Marks uploads complete, then
     * reports at most one outcome: a front error first, else a back error, else the scanning API
     * result or the URL pair; send suspends until a collector takes the error.
     */
    suspend fun updateImagesResult() {
        _isUploadApiComplete.value = true
        frontImageException?.let {
            _uploadBitmapError.send(it)
            return
        }

        backImageException?.let {
            _uploadBitmapError.send(it)
            return
        }


        // Only SCAN and RE_SCAN send the URLs for scanning, and success fills name, DOB and
        // address through onAutoScanResult. Manual KYC flows only publish the pair, e.g.
        // (frontUrl, null) when just the front was uploaded, since clearScanResult nulled both
        // URLs first.
        if (getScanFlow().value == ScanFlow.SCAN || getScanFlow().value == ScanFlow.RE_SCAN) {
            val scanResult: Result<ScanResponse> = elevateRepo.callImageScanningAPI(
                frontImageUrl, backImageUrl
            )
            scanResult.onSuccess(::onAutoScanResult)
            scanResult.onFailure {
                _uploadBitmapError.send(it)
            }
        } else {
            _uploadBitmapResult.value =
                Pair(frontImageUrl, backImageUrl)
        }
    }

    /**
     * bitmap defaults to the current back bitmap; a null value is passed to the repository as it
     * is.
     */
    private suspend fun uploadBackImage(
        imageType: String, contentType: String, bitmap: Bitmap? = _backImageBitmap.value
    ): String? {
        return elevateRepo.handleImageUploadResponse(imageType, bitmap, contentType)
    }

    /**
     * Starts a single-side upload in place of any running one; scan data and the stored URLs and
     * errors are cleared first.
     */
    fun uploadBitmap(
        imageType: ImageType, contentType: String = "image/jpeg", dispatcher: CoroutineDispatcher = Dispatchers.Default
    ) {
        uploadBitmapJob?.cancel()
        clearScanResult()
        uploadBitmapJob = viewModelScope.launch {
            // Only the side of imageType is sent (UploadBitmap.kt), then updateImagesResult runs on
            // the launching scope's dispatcher, which its .value writes need.
            this.uploadBitmap(this@AppState, dispatcher, imageType, contentType)
        }
    }

    private suspend fun uploadFrontImage(
        imageType: String, contentType: String, bitmap: Bitmap? = _frontImageBitmap.value
    ): String? {
        return elevateRepo.handleImageUploadResponse(imageType, bitmap, contentType)
    }

    /**
     * Uploads the sides that the current flow needs, then reports through updateImagesResult,
     * which runs after the uploads return, on viewModelScope's dispatcher.
     */
    fun uploadScanBitmap(dispatcher: CoroutineDispatcher = Dispatchers.Default) {
        uploadBitmapJob?.cancel()
        clearScanResult()
        uploadBitmapJob = viewModelScope.launch {
            getFrontAndBackImageUrl(getScanFlow().value, dispatcher)
            updateImagesResult()
        }
    }

    /**
     * Runs the stored retry once, drops it and dismisses the dialog by posting null; a second
     * click without a new error only posts null again.
     */
    fun apiRetryBtnClicked() {
        apiRetryCallFunction?.invoke()
        apiRetryCallFunction = null
        _elevateErrorDialog.postValue(null)
    }

    /**
     * isBackAllowed decides separately whether back may be taken; this only applies the move.
     */
    fun backToPreviousScreen() {
        log("backToPreviousScreen() called")
        handleRegistrationBackScreen(getCurrentState())
    }

    /**
     * Posts the request id so the call can come from any thread; no request is made here.
     */
    override fun callRescanDLStatusApi(requestId: String) {
        _callReScanDLStatusAPI.postValue(requestId)
    }

    /**
     * Combines the user and request ids with app name, state and site code from boAppContext, then
     * posts the payload so this callback may come from any thread.
     */
    override fun callUserRegistrationStatusApi(userId: String, requestId: String) {
        val payload =
            UserRegistrationStatusPayload(
                userId,
                requestId,
                boAppContext.appName.toString(),
                boAppContext.state,
                boAppContext.siteCode
            )
        _callGetUserRegistrationStatusAPI.postValue(payload)
    }

    fun captureUploadAddressStatus(isKycCaptureUploadAddressStatus: Boolean) {
        this.kycCaptureUploadAddressStatus = isKycCaptureUploadAddressStatus
    }

    fun captureUploadDlStatus(isKycCaptureUploadDlStatus: Boolean) {
        this.kycCaptureUploadDlStatus = isKycCaptureUploadDlStatus
    }

    fun captureUploadSSNStatus(isKycCaptureUploadSSNStatus: Boolean) {
        this.kycCaptureUploadSSNStatus = isKycCaptureUploadSSNStatus
    }

    /**
     * The first call creates the handler, fixing its scan-journey flag and state at that moment.
     */
    fun checkReScanDLStatus(response: ResponseState<SubmitResponseModel>) {
        reScanDLSubmitHandler.checkReScanVerifyStatus(response)
    }

    /**
     * Same lazy creation as for checkReScanDLStatus, here of registrationHandler.
     */
    fun checkUserRegistrationStatus(response: ResponseState<UserRegistrationStatusResponse>) {
        registrationHandler.checkUserRegistrationStatus(response)
    }

    /**
     * Clears everything a scan or upload can fill, plus SSN, employment and account detail data.
     * The first four go through post and change later on the main thread, while the rest change at
     * once and need the main thread; until the posted null lands, getScanResult still holds the
     * old result. trySend(null) is dropped unless a collector is waiting.
     */
    fun clearScanResult() {
        log("clearScanResult() called")
        _scanResult.postValue(null)
        _isUploadApiComplete.postValue(false)
        _uploadBitmapResult.postValue(null)
        _uploadBitmapError.trySend(null)

        _ssn.value = null

        _name.value = null
        _dob.value = null
        _address.value = null
        _employmentDetailIndustryData.value = null
        _employmentDetailJobData.value = null
        _accountDetailData.value = null
        frontImageUrl = null
        frontImageException = null
        backImageUrl = null
        backImageException = null
    }

    /**
     * True if the address has at least one non-empty field; a null address, or one whose fields
     * are all null or empty, gives false. Example: an address holding only zip code "10001"
     * counts.
     */
    fun doWeHaveAddressData(): Boolean {
        return getAddress().value?.let { address ->
            !address.addressLine1.isNullOrEmpty() ||
                    !address.addressLine2.isNullOrEmpty() ||
                    !address.city.isNullOrEmpty() ||
                    !address.state.isNullOrEmpty() ||
                    !address.zipCode.isNullOrEmpty() ||
                    !address.displayCountry.isNullOrEmpty()
        } ?: false
    }

    /**
     * clearScanResult only posts its null, so the result is also cleared at once here; otherwise
     * the state change below would still report a scan journey in sendViewEvent.
     */
    fun enterDetailsManually() {
        clearScanResult()
        _scanResult.value = null
        setState(State.SHOW_NAME_SCREEN)
    }


    /**
     * Posts, so the handlers may call it from any thread.
     */
    override fun finishCurrentActivity() {
        _finishActivity.postValue(Unit)
    }

    fun getAccountDetailData(): LiveData<AccountDetailData?> {
        return _accountDetailData
    }

    fun getAddress(): LiveData<Address?> {
        return _address
    }

    fun getApiRetryCallFunction(): (() -> Unit)? {
        return apiRetryCallFunction
    }

    fun getBackImageBitmap(): LiveData<Bitmap?> {
        return _backImageBitmap
    }

    fun getBackImageException(): Exception? {
        return backImageException
    }

    fun getBackImageUrl(): String? {
        return backImageUrl
    }

    fun getBoAppName(): String {
        return boAppContext.appName.name
    }

    fun getBoBrandId(): Int? {
        return boAppContext.brandId
    }

    fun getBoCountryCodee(): String {
        return boAppContext.boCountryCode
    }

    fun getBoSiteCode(): String? {
        return boAppContext.siteCode
    }

    fun getBoState(): String {
        return boAppContext.state
    }

    fun getCallGetUserRegistrationStatusAPI(): LiveData<UserRegistrationStatusPayload> {
        return _callGetUserRegistrationStatusAPI
    }

    fun getCallReScanDLStatusAPI(): LiveData<String> {
        return _callReScanDLStatusAPI
    }

    private var _config: Config? = null

    /**
     * Parses the config JSON stored under "pref_man_config" on first use and caches it; a missing
     * entry or a parse failure leaves the cache null, so the next call tries again. This copy is
     * separate from ConfigManager.config, which the country and screen flag getters read.
     */
    fun getConfig(): Config? {
        if (_config == null) {
            _config = "pref_man_config".value()?.let {
                runCatching {
                    Gson().fromJson(it, Config::class.java)
                }.onFailure {
                    if (ENABLE_TRACE_CATCHING) {
                        it.printStackTrace()
                    }
                }.getOrNull()
            }
        }
        return _config
    }

    fun getConfigCountryCode(): String? {
        return ConfigManager.config?.country?.code
    }

    fun getConfigCountryName(): String? {
        return ConfigManager.config?.country?.name
    }

    fun getContactPrefScreenFlags(): Boolean? {
        return ConfigManager.config?.screenFlags?.contactPreference
    }

    /**
     * The !! throws if getState() yields no value; getCurrentState returns the same value.
     */
    fun getCurrState(): State {
        return getState().value!!
    }

    fun getCurrentState(): State {
        return getState().value!!
    }

    fun getDialogCancelClick(): (() -> Unit)? {
        return dialogCancelClick
    }

    fun getDob(): LiveData<String?> {
        return _dob
    }

    fun getElevateErrorDialog(): LiveData<ElevateErrorDialogData?> {
        return _elevateErrorDialog
    }

    fun getEmploymentDetailIndustryData(): LiveData<EmploymentDetailData?> {
        return _employmentDetailIndustryData
    }

    fun getEmploymentDetailJobData(): LiveData<EmploymentDetailData?> {
        return _employmentDetailJobData
    }

    fun getFinishActivity(): LiveData<Unit> {
        return _finishActivity
    }

    fun getFrontImageBitmap(): LiveData<Bitmap?> {
        return _frontImageBitmap
    }

    fun getFrontImageException(): Exception? {
        return frontImageException
    }

    fun getFrontImageUrl(): String? {
        return frontImageUrl
    }

    /**
     * Maps the scan flow to a document type string; all three DL flows give "DL" and a null flow
     * gives an empty string.
     */
    fun getIdType(): String {
        return when (getScanFlow().value) {
            ScanFlow.MANUAL_KYC_SCAN_SSN -> "SSN"
            ScanFlow.MANUAL_KYC_SCAN_ADDRESS -> "UtilityBill"
            ScanFlow.RE_SCAN -> "DL"
            ScanFlow.MANUAL_KYC_SCAN_DL -> "DL"
            ScanFlow.SCAN -> "DL"
            else -> ""
        }
    }

    fun getKbaCurrentQuestion(): LiveData<Int> {
        return _kbaCurrentQuestion
    }

    fun getKbaQuestionsData(): LiveData<KbaQuestionsData> {
        return _kbaQuestionsData
    }

    fun getKycCaptureUploadAddressStatus(): Boolean {
        return kycCaptureUploadAddressStatus
    }

    fun getKycCaptureUploadDlStatus(): Boolean {
        return kycCaptureUploadDlStatus
    }

    fun getKycCaptureUploadSSNStatus(): Boolean {
        return kycCaptureUploadSSNStatus
    }

    fun getKycRequestFrom(): PostKycRequest {
        return kycRequestFrom
    }

    fun getKycStartData(): LiveData<KycStartData?> {
        return _kycStartData
    }

    fun getKycType(): String? {
        return kycType
    }

    fun getKycUploadDlBackStatus(): LiveData<Boolean> {
        return _kycUploadDlBackStatus
    }

    fun getKycUploadDlFrontStatus(): LiveData<Boolean> {
        return _kycUploadDlFrontStatus
    }

    fun getLiveChatFlow(): LiveData<LiveChatFlow> {
        return _liveChatFlow
    }

    fun getMobileNumber(): LiveData<String> {
        return _mobileNumber
    }

    fun getName(): LiveData<NameData?> {
        return _name
    }

    fun getPamUserId(): String? {
        return pamUserId
    }

    fun getPromoCode(): String? {
        return promoCode
    }

    fun getPromoCodeState(): LiveData<PromoCodeState> {
        return this.promoCodeState
    }

    /**
     * Follows isAutoScanJourney, so it reads "MANUAL" once the scan result is cleared.
     */
    fun getRegistrationType(): String {
        return if (isAutoScanJourney()) "SCAN_DL" else "MANUAL"
    }

    /**
     * Each call builds a new LiveData collecting the same channel; collectors share its elements,
     * each element going to one of them only.
     */
    fun getScanError(): LiveData<Throwable?> {
        return _scanError.receiveAsFlow().asLiveData()
    }

    fun getScanFlow(): LiveData<ScanFlow> {
        return _scanFlow
    }

    fun getScanResult(): LiveData<ScanResponse?> {
        return _scanResult
    }

    fun getShowPromotionPopUp(): LiveData<PromotionData> {
        return _showPromotionPopUp
    }

    fun getSource(): String {
        return if (isKycFlow) "KYC" else "Registration"
    }

    fun getSsnData(): LiveData<String?> {
        return _ssn
    }

    /**
     * Each call wraps _state in a new filter, so observers registered through separate calls each
     * drop repeats on their own.
     */
    fun getState(): LiveData<State> {
        return _state.distinctUntilChanged()
    }

    /**
     * During front capture in the SSN or utility bill flow, returns the matching SHOW_CAPTURING
     * state; otherwise the current state. Example: CAPTURING_FRONT_SCAN with MANUAL_KYC_SCAN_SSN
     * gives SHOW_CAPTURING_SSN.
     */
    fun getSubmitBtnState(): State {
        return if (_state.value == State.CAPTURING_FRONT_SCAN) {
            when (_scanFlow.value) {
                ScanFlow.MANUAL_KYC_SCAN_SSN -> State.SHOW_CAPTURING_SSN
                ScanFlow.MANUAL_KYC_SCAN_ADDRESS -> State.SHOW_CAPTURING_UTILITY_BILL
                else -> getCurrState()
            }

        } else {
            getCurrState()
        }

    }

    fun getTermCheckData(): LiveData<Set<String>> {
        return _termsCheckData
    }

    /**
     * Same channel-backed construction as getScanError: a new LiveData per call, and an error sent
     * once reaches one collector.
     */
    fun getUploadBitmapError(): LiveData<Throwable?> {
        return _uploadBitmapError.receiveAsFlow().asLiveData()
    }

    fun getUploadBitmapResult(): LiveData<Pair<String?, String?>?> {
        return _uploadBitmapResult
    }

    fun getVerifyApiResponseData(): LiveData<Result<NetworkResponse<BaseResponse<VerifyOtpResponse>>>?> {
        return verifyApiResponseData
    }

    /**
     * Passes the next action and KYC statuses to kycHandler together with the state from
     * boAppContext.
     */
    fun handleNextActionFlow(
        nextAction: String,
        kycMethod: KycMethod,
        basicKycStatus: String? = null,
        enhancedKycStatus: String? = null,
        promotion: Promotion? = null
    ) {
        kycHandler.handleNextActionFlow(
            nextAction,
            kycMethod,
            basicKycStatus,
            enhancedKycStatus,
            promotion,
            state = getBoState()
        )
    }

    fun handleReScanDLSubmitFlow(response: ResponseState.Success<SubmitResponseModel>) {
        reScanDLSubmitHandler.handleReScanDLSubmitFlow(response)
    }

    fun handleRegistrationFlow(response: ResponseState.Success<UserRegistrationResponse>) {
        registrationHandler.handleRegistrationFlow(response)
    }

    /**
     * True only when the DL, SSN and address captures are all marked done.
     */
    fun isAllDocumentCompleted(): Boolean {
        return this.kycCaptureUploadDlStatus && this.kycCaptureUploadSSNStatus && this.kycCaptureUploadAddressStatus
    }

    fun isApiInProgress(): LiveData<Boolean> {
        return _isApiInProgress
    }

    /**
     * Writes with .value, so call it on the main thread.
     */
    fun isApiInProgressData(isProgress: Boolean) {
        log("isRegisterApiInProgressData() called with: number = $isProgress")
        _isApiInProgress.value = isProgress
    }

    /**
     * A scan journey means only that a scan result is held; onAutoScanResult sets it, and
     * clearScanResult and enterDetailsManually remove it.
     */
    fun isAutoScanJourney() = doWeHaveScanData()

    /**
     * On the KBA screen, back first walks through questions: on question 2 it moves to question 1
     * and returns false, on question 0 it returns true and backToPreviousScreen then shows KYC
     * start. Elsewhere back is blocked while the listed requests run.
     */
    fun isBackAllowed(): Boolean {
        log("isBackAllowed() called")
        if (getCurrState().isOnKbaQuestionsScreen) {
            if (_kbaCurrentQuestion.value == 0) return true
            _kbaCurrentQuestion.value = _kbaCurrentQuestion.value?.minus(1)
            return false
        }
        // DL scanning in progress blocks back on any screen; on the terms screen a running API
        // call blocks it too.
        if ((getCurrState().isTermsAndConditionsScreen && isApiInProgress().value == true) || (isDlScanningInProgress().value == true)) {

            return false
        }
        if ((getCurrState().isScanScreen) && isScanDLApiInProgress) {

            return false
        }
        return !((getCurrState().isOnKycCaptureScreen || getCurrState().isOnKycUploadDlScreen) && isDocumentUploadApiInProgress)
    }

    /**
     * A null status counts as not uploaded, here and in isDlEitherSideUploaded.
     */
    fun isDlBothSideUploaded(): Boolean {
        return (_kycUploadDlFrontStatus.value == true && _kycUploadDlBackStatus.value == true)
    }

    fun isDlEitherSideUploaded(): Boolean {
        return (_kycUploadDlFrontStatus.value == true || _kycUploadDlBackStatus.value == true)
    }


    fun isDlScanningInProgress(isProgress: Boolean) {
        log("isDlScanningInProgress() called with: number = $isProgress")
        _isDlScanningInProgress.value = isProgress
    }

    fun isDlScanningInProgress(): LiveData<Boolean> {
        return _isDlScanningInProgress
    }

    /**
     * Zero or negative sizes are rejected before conversion.
     */
    fun isFileUploadSizeInRange(fileSizeBytes: Long): Boolean {
        if (fileSizeBytes <= 0) {
            return false
        }

        // Integer division truncates: 3,145,727 bytes gives 2 MB and 1,048,575 bytes gives 0 MB
        // before the comparison with MAX_FILE_SIZE_IN_MB.
        val fileSizeMB: Long = fileSizeBytes / (1024 * 1024)

        return fileSizeMB <= MAX_FILE_SIZE_IN_MB
    }

    fun isFirstScreen(): Boolean {
        log("isFirstScreen() called")
        return getCurrentState().isMobileScreen
    }

    /**
     * False only during front capture in the SSN or utility bill flow; sendViewEvent uses it to
     * skip KYC view events there.
     */
    fun isFromManualSSNOrAddressKyc(): Boolean {
        return !(_state.value == State.CAPTURING_FRONT_SCAN && (_scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_SSN || _scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_ADDRESS))
    }

    fun isKycFlow(): Boolean {
        return isKycFlow
    }

    /**
     *  Whether live chat is supported by the stored config
     */
    fun isLiveChatSupported(): Boolean {
        // Reads the config cached by getConfig, not ConfigManager.config.
        val config = getConfig()
        return config != null && config.isLiveChatSupported
    }

    fun isReScanFlow(): Boolean {
        return getScanFlow().value == ScanFlow.RE_SCAN
    }

    fun isRegisterUserByDlScanOnly(): Boolean {
        return featureManager.isRegisterUserByDlScanOnly()
    }

    fun isUploadApiComplete(): LiveData<Boolean> {
        return this._isUploadApiComplete
    }

    fun isUploadDLScreen(): Boolean {
        log("uploadDlScreen() called= ${getCurrentState()}")
        return getCurrentState().isKycUploadDlScreen
    }


    fun onDialogCancelClick() {
        dialogCancelClick?.invoke()
        dialogCancelClick = null
        _elevateErrorDialog.postValue(null)
    }

    /**
     * isKycFlow is set before the state so the view event fired by setState goes to the KYC
     * analytics branch.
     */
    override fun proceedToKycCaptureDocumentScreen(nextAction: String) {
        isKycFlow = true
        setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
    }

    override fun proceedToKycStartScreen() {
        // Same order as the capture document callback: KYC mode first, then the state.
        isKycFlow = true
        setState(State.SHOW_KYC_START_SCREEN)
    }

    override fun proceedToLiveChatScreen() {
        setState(State.SHOW_LIVE_CHAT_SCREEN)
    }

    fun proceedToManualKycScanAddressScreen() {
        setState(State.SHOW_CAPTURING_UTILITY_BILL)
    }

    fun proceedToManualKycScanDlScreen() {
        setState(State.SHOW_CAPTURING_SCAN)
    }

    fun proceedToManualKycScanSsnScreen() {
        setState(State.SHOW_CAPTURING_SSN)
    }

    /**
     * Both side statuses are reset first, so isDlBothSideUploaded and isDlEitherSideUploaded start
     * false on the selection screen.
     */
    fun proceedToManualKycUploadDlScreen() {
        setKycUploadDlFrontStatus(false)
        setKycUploadDlBackStatus(false)
        setState(State.SHOW_DL_SIDE_SELECTION_SCREEN)
    }

    fun proceedToNextScreen() {
        log("proceedToNextScreen() called")
        handleRegistrationNextState(getCurrentState())
    }

    fun requestReScan() {
        setState(State.SHOW_RESCAN_SCREEN)
    }

    fun resetEmploymentJobTitleData() {
        _employmentDetailJobData.postValue(null)
    }

    /**
     * In KYC mode, transition screens and manual SSN or address front capture log nothing; outside
     * it every state is logged as a registration view with the scan-journey flag.
     */
    fun sendViewEvent(state: State) {
        if (isKycFlow) {
            if (!state.isTransitionScreen && isFromManualSSNOrAddressKyc()) {
                BOAnalyticsManager.viewKyc(state, kycRequestFrom, getKycType())
            }
        } else {
            BOAnalyticsManager.viewRegistration(state, isAutoScanJourney())
        }
    }

    fun setAccountDetailData(accountDetailData: AccountDetailData) {
        log("setName() called with: number = ${getName()}")
        _accountDetailData.value = accountDetailData
    }

    fun setApiRetryCallFunction(apiRetryCallFunction: (() -> Unit)?) {
        this.apiRetryCallFunction = apiRetryCallFunction
    }

    fun setBackImageBitmap(bitmap: Bitmap) {
        _backImageBitmap.value = bitmap
    }

    fun setBackImageException(backImageException: Exception?) {
        this.backImageException = backImageException
    }

    fun setBackImageUrl(backImageUrl: String?) {
        this.backImageUrl = backImageUrl
    }

    fun setByteArrayFile(byteArray: ByteArray) {
        _byteArrayFile.value = byteArray
    }

    fun setDialogCancelClick(dialogCancelClick: (() -> Unit)?) {
        this.dialogCancelClick = dialogCancelClick
    }

    fun setDob(number: String) {
        log("setMobileNumber() called with: number = $number")
        _dob.value = number
    }

    fun setDocumentUploadApiInProgress(isDocumentUploadApiInProgress: Boolean) {
        this.isDocumentUploadApiInProgress = isDocumentUploadApiInProgress
    }

    /**
     * Keeps the existing object's other fields and replaces only id and title, or builds a new one
     * when none is held; because the update is posted, a read right after this call still returns
     * the previous data.
     */
    fun setEmploymentIndustry(industry: EmploymentDetailData) {
        log("setEmploymentIndustry() called with: number = $industry")
        val employmentIndustryData = getEmploymentDetailIndustryData().value
        if (employmentIndustryData != null) {
            _employmentDetailIndustryData.postValue(
                employmentIndustryData.copy(
                    id = industry.id, title = industry.title
                )
            )
        } else {
            _employmentDetailIndustryData.postValue(
                EmploymentDetailData(
                    industry.id, industry.title
                )
            )
        }

    }

    /**
     * Same posted merge as setEmploymentIndustry, for the job title.
     */
    fun setEmploymentJobTitle(job: EmploymentDetailData) {
        log("setEmploymentJobTitle() called with: number = $job")
        val employmentJobData = getEmploymentDetailJobData().value
        if (employmentJobData != null) {
            _employmentDetailJobData.postValue(
                employmentJobData.copy(
                    id = job.id, title = job.title
                )
            )
        } else {
            _employmentDetailJobData.postValue(
                EmploymentDetailData(
                    job.id, job.title
                )
            )
        }
    }

    fun setFrontImageException(frontImageException: Exception?) {
        this.frontImageException = frontImageException
    }

    fun setFrontImageUrl(frontImageUrl: String?) {
        this.frontImageUrl = frontImageUrl
    }

    fun setFronttImageBitmap(bitmap: Bitmap) {
        _frontImageBitmap.value = bitmap
    }

    fun setKbaQuestionsData(data: KbaQuestionsData) {
        log("setKbaQuestionsData() called with: number = $data")
        _kbaQuestionsData.value = data
    }

    fun setKycCaptureUploadAddressStatus(kycCaptureUploadAddressStatus: Boolean) {
        this.kycCaptureUploadAddressStatus = kycCaptureUploadAddressStatus
    }

    fun setKycCaptureUploadDlStatus(kycCaptureUploadDlStatus: Boolean) {
        this.kycCaptureUploadDlStatus = kycCaptureUploadDlStatus
    }

    fun setKycCaptureUploadSSNStatus(kycCaptureUploadSSNStatus: Boolean) {
        this.kycCaptureUploadSSNStatus = kycCaptureUploadSSNStatus
    }

    fun setKycFlow(isKycFlow: Boolean) {
        this.isKycFlow = isKycFlow
    }

    override fun setKycStartData(kycStartData: KycStartData) {
        _kycStartData.value = kycStartData
    }

    override fun setKycType(kycType: String?) {
        this.kycType = kycType
    }

    fun setKycUploadDlBackStatus(isKycUploadDlBackStatus: Boolean) {
        _kycUploadDlBackStatus.value = isKycUploadDlBackStatus
    }

    fun setKycUploadDlFrontStatus(isKycUploadDlFrontStatus: Boolean) {
        _kycUploadDlFrontStatus.value = isKycUploadDlFrontStatus
    }

    override fun setLiveChatFlow(liveChatFlow: LiveChatFlow) {
        _liveChatFlow.value = liveChatFlow
    }

    fun setMobileNumber(number: String) {
        log("setMobileNumber() called with: number = $number")
        _mobileNumber.value = number
    }

    fun setName(name: NameData) {
        log("setName() called with: number = $name")
        _name.value = name
    }

    fun setPamUserId(pamUserId: String?) {
        this.pamUserId = pamUserId
    }

    fun setPromoCode(promoCode: String?) {
        this.promoCode = promoCode
    }

    fun setScanDLApiInProgress(isScanDLApiInProgress: Boolean) {
        this.isScanDLApiInProgress = isScanDLApiInProgress
    }

    fun setScanFlow(flow: ScanFlow) {
        _scanFlow.value = flow
    }

    fun setSsnData(ssnData: String) {
        log("setSsnData() called")
        _ssn.value = ssnData
    }

    /**
     * Needs the main thread; a new state reaches the bindState observer at once, while setting the
     * same state again is filtered out, so no transition or view event repeats.
     */
    fun setState(state: State) {
        log("setState() called with: state = $state")
        _state.value = state
    }

    fun setTermsCheckedData(termsCheck: Set<String>) {
        log("setTermsCheckedData() called with: number = $termsCheck")
        _termsCheckData.value = termsCheck
    }

    fun showDuplicateAccountDialog() {
        _elevateErrorDialog.postValue(
            ElevateErrorDialogData(
                ElevateErrorDialogType.REGISTER_USER_DUPLICATE_ACCOUNT_ERROR
            )
        )
    }

    /**
     * Logs a connectivity loss with the current state's text before posting the dialog.
     */
    fun showNoInternetErrorDialog() {
        BOAnalyticsManager.connectivityLoss(getCurrentState().toString())
        _elevateErrorDialog.postValue(
            ElevateErrorDialogData(
                ElevateErrorDialogType.NO_INTERNET_ERROR
            )
        )
    }

    /**
     * Uses .value, so the handler must call it on the main thread.
     */
    override fun showPromotionPopUp(promotion: PromotionData) {
        _showPromotionPopUp.value = promotion
    }

    /**
     * Accepts a bitmap only while a front or back capture is active; in any other state it is
     * logged and dropped.
     */
    fun submitBitmap(bitmap: Bitmap) {
        log("submitBitmap() called with: bitmap = $bitmap")
        val state = getCurrentState()
        when (state) {
            State.CAPTURING_FRONT_SCAN -> {
                // Set at once: the state chain started here (the uploads) reads it.
                _frontImageBitmap.value = bitmap
                setState(State.RECEIVED_FRONT_SCAN)
            }

            State.CAPTURING_BACK_SCAN -> {
                // bindState turns RECEIVED_BACK_SCAN into READY_FOR_SCANNING at once.
                _backImageBitmap.value = bitmap
                setState(State.RECEIVED_BACK_SCAN)
            }

            else -> {
                logw("Unhandled Case: $state")
            }
        }
    }

    fun updateToNextQuestion() {
        // Advances only inside the question list. Example: with three questions and the index at
        // 2, nextIndex 3 is outside 0..<3, so the index stays 2; a null index gives -1, which
        // never matches.
        val nextIndex = _kbaCurrentQuestion.value?.plus(1) ?: -1
        val maxTotalQuestion = getKbaQuestionsData().value?.question?.size ?: 0
        if (nextIndex in 0..<maxTotalQuestion) _kbaCurrentQuestion.value = nextIndex
    }

    fun uploadAndScan() {
        logNA()
    }

    /**
     * Returns a failure when no mobile number is set; otherwise the launched Job, whose result,
     * success or failure, is posted to verifyApiResponseData.
     */
    fun verifyOtp(
        verifyOtp: String
    ): Result<Job> {
        return runCatching {
            // A missing number throws here, so runCatching yields a failure and no request starts.
            requireNotNull(getMobileNumber().value)
            viewModelScope.launch(ioDispatcher) {
                // postValue because this runs on ioDispatcher; the site code falls back to an
                // empty string when none is set.
                _verifyApiResponseData.postValue(elevateRepo.verifyOtp(
                    verifyPayload = VerifyPayload(
                        mobileNo = getMobileNumber().value,
                        jurisdiction = getBoState(),
                        productType = getBoAppName(),
                        siteCode = getBoSiteCode() ?: "",
                        otp = verifyOtp,
                        countryCode = getBoCountryCodee(),
                        brandId = getBoBrandId(),
                    )
                ))
            }
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) {
                it.printStackTrace()
            }
        }
    }

    /*
     * The values above read as properties, as the screens read them; each reads its getter.
     */
    @get:JvmName("accountDetailData") val accountDetailData get() = getAccountDetailData()
    @get:JvmName("address") val address get() = getAddress()
    @get:JvmName("boAppName") val boAppName get() = getBoAppName()
    @get:JvmName("boBrandId") val boBrandId get() = getBoBrandId()
    @get:JvmName("boCountryCodee") val boCountryCodee get() = getBoCountryCodee()
    @get:JvmName("boState") val boState get() = getBoState()
    @get:JvmName("callGetUserRegistrationStatusAPI") val callGetUserRegistrationStatusAPI get() = getCallGetUserRegistrationStatusAPI()
    @get:JvmName("callReScanDLStatusAPI") val callReScanDLStatusAPI get() = getCallReScanDLStatusAPI()
    @get:JvmName("configCountryCode") val configCountryCode get() = getConfigCountryCode()
    /**
     * Like the getter it reads, this throws when the state has no value.
     */
    @get:JvmName("currState") val currState get() = getCurrState()
    @get:JvmName("currentState") val currentState get() = getCurrentState()
    @get:JvmName("dob") val dob get() = getDob()
    @get:JvmName("elevateErrorDialog") val elevateErrorDialog get() = getElevateErrorDialog()
    @get:JvmName("employmentDetailIndustryData") val employmentDetailIndustryData get() = getEmploymentDetailIndustryData()
    @get:JvmName("employmentDetailJobData") val employmentDetailJobData get() = getEmploymentDetailJobData()
    @get:JvmName("finishActivity") val finishActivity get() = getFinishActivity()
    @get:JvmName("idType") val idType get() = getIdType()
    @get:JvmName("kbaCurrentQuestion") val kbaCurrentQuestion get() = getKbaCurrentQuestion()
    @get:JvmName("kbaQuestionsData") val kbaQuestionsData get() = getKbaQuestionsData()
    @get:JvmName("kycUploadDlBackStatus") val kycUploadDlBackStatus get() = getKycUploadDlBackStatus()
    @get:JvmName("kycUploadDlFrontStatus") val kycUploadDlFrontStatus get() = getKycUploadDlFrontStatus()
    @get:JvmName("liveChatFlow") val liveChatFlow get() = getLiveChatFlow()
    @get:JvmName("mobileNumber") val mobileNumber get() = getMobileNumber()
    @get:JvmName("name") val name get() = getName()
    @get:JvmName("registrationType") val registrationType get() = getRegistrationType()
    @get:JvmName("scanFlow") val scanFlow get() = getScanFlow()
    @get:JvmName("scanResult") val scanResult get() = getScanResult()
    @get:JvmName("source") val source get() = getSource()
    @get:JvmName("ssnData") val ssnData get() = getSsnData()
    /**
     * Each read calls getState() again and so returns a new filtered LiveData.
     */
    @get:JvmName("state") val state get() = getState()
    @get:JvmName("submitBtnState") val submitBtnState get() = getSubmitBtnState()
    /**
     * Each read builds a new collector of the error channel, as getUploadBitmapError does.
     */
    @get:JvmName("uploadBitmapError") val uploadBitmapError get() = getUploadBitmapError()
    @get:JvmName("uploadBitmapResult") val uploadBitmapResult get() = getUploadBitmapResult()
}
