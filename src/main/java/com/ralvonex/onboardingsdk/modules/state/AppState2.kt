/*
 * Keeps the state of one identity-document scan and upload flow: the captured front and back
 * bitmaps, a Status LiveData, scan progress, and the final result or error. restartScanningProcess
 * clears everything and calls calculateAppStatus, which uses the feature flags to choose which
 * side is still needed. Each submitToServer call starts a coroutine, and uploadMissingImages reads
 * the current status to run one step: upload the front, upload the back, or request the scan.
 * Every step sets status before and after its network call, so a failure can be mapped to a
 * matching error status. Those error statuses are also points that a later submitToServer call
 * resumes from. The status LiveData is observed without a lifecycle from init until onCleared.
 */
package com.ralvonex.onboardingsdk.modules.state

import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SwitchObserver
import kotlinx.coroutines.Job
import app.featureflags.FeatureFlags
import app.network.constants.NetworkConstants
import app.network.constants.NetworkErrors
import app.network8.UploadEventTracker as AppUtils
import com.ralvonex.onboardingsdk.common.SdkLog as CommonUtils
import com.ralvonex.onboardingsdk.ScanIDError
import com.ralvonex.onboardingsdk.ScanProgress
import com.ralvonex.onboardingsdk.modules.error.InvalidScanIDException
import com.ralvonex.onboardingsdk.network.OnboardingRepository
import kotlinx.coroutines.launch

/**
 * Its constructor takes the feature flags and the repository, so it needs a ViewModel factory that
 * supplies both.
 */
class AppState2 (
    private val featureManager: FeatureFlags,
    private val onboardingRepo: OnboardingRepository
) : ViewModel() {
    /**
     * These counters live on the companion, so every instance shares them and they outlive any one
     * ViewModel; restartScanningProcess sets all three back to 0.
     */
    companion object {
        var scanMs: Long = 0
        var frontUploadMs: Long = 0
        var backUploadMs: Long = 0
    }

    @Keep
    val firstImage: MutableLiveData<Bitmap?> = MutableLiveData(null)
    @Keep
    val secondImage: MutableLiveData<Bitmap?> = MutableLiveData(null)
    @Keep
    val status: MutableLiveData<Status?> = MutableLiveData<Status?>(Status.INITIAL)
    @Keep
    val scanProgress: MutableLiveData<ScanProgress?> =
        MutableLiveData<ScanProgress?>()

    /**
     * Set only through setScanErrorResult and set to null on every restart.
     */
    internal var scanError: ScanIDError? = null
    /**
     * Holds the scanId response after a successful scan step, and is written before status turns
     * SCANNING_COMPLETE so observers of that status can read it.
     */
    internal var scanResult: String? = null

    /**
     * Set back to 0 after each successful upload step and on restart.
     */
    var uploadCount = 0

    // True if the user pressed Scan Again
    var scanAgain = false

    /** Set when the host shows the scan view again; ScanApp resets the host's stepper once for it. */
    var restartedScanning = false

    /** The host shows the scan view: the first show starts a new scan, a later one scans again. */
    fun updateScanView(shownBefore: Boolean, resetIteration: Boolean) {
        // One flag feeds both restartedScanning and restartScanningProcess's scanAgain, so a
        // repeat show also posts SCAN_AGAIN.
        restartedScanning = shownBefore
        restartScanningProcess(shownBefore, resetIteration)
    }

    ///////////////////////////////////////////////
    ////// Do not modify these variables  /////////
    ///////////////////////////////////////////////

    private var frontImageName: String? = null
    /**
     * Server-side names from the front and back uploads; uploadThirdImage needs whichever ones the
     * scan mode requires.
     */
    private var backImageName: String? = null

    /**
     * Counts scan runs: starting at 0, updateScanView(false, false) gives 1, then
     * updateScanView(true, false) gives 2, and any call with resetIteration = true sets it back to
     * 1.
     */
    var currentIteration = 0

    /**
     * Reset all
     *
     *
     * Use this method to reset all of the status of the current onboarding flow
     * and gets ready for a new onboarding flow
     */
     fun restartScanningProcess(scanAgain: Boolean, resetIteration: Boolean) {
        CommonUtils.checkTagOfObject(this, "restartScanningProcess() called");

        if (resetIteration) {
            CommonUtils.checkTagOfObject(this, "Setting currentIteration to 1");
            currentIteration = 1;
        } else {
            CommonUtils.checkTagOfObject(this, "Accessing currentIteration: $currentIteration");
            CommonUtils.checkTagOfObject(this, "Setting currentIteration to ${currentIteration + 1}");
            currentIteration += 1;
        }

        if (scanAgain) {
            // Posted, so observers of scanProgress receive it after the status changes made below
            // with setValue.
            setScanProgress(ScanProgress.SCAN_AGAIN);
        }

        scanResult = null;
        scanError = null;

        // Cleared at once (not posted): calculateAppStatus below reads them.
        firstImage.value = null;
        secondImage.value = null;

        uploadCount = 0;
        frontUploadMs = 0;
        backUploadMs = 0;
        scanMs = 0;

        this.scanAgain = scanAgain
        // The starting status first: ScanApp opens the camera there for a scan again.
        setStatus(Status.INITIAL)
        // With both images null, front or both mode gives NEED_FRONT_DOCUMENT and back-only mode
        // gives NEED_BACK_DOCUMENT, so observers see INITIAL first and then that status.
        calculateAppStatus()
        // Stops an upload that is still running; submitToServer makes a new Job each time, so this
        // cancelled one does not block the next upload.
        uploadJob.cancel()
    }

    /**
     * Declared before init, because initializers run in order and init registers this observer.
     */
    private val statusObserver = SwitchObserver(this, 1)
    private var uploadJob = Job()

    init {
        CommonUtils.checkTagOfObject(this, "AppState init called")
        CommonUtils.checkTagOfObject(this, "setupStatusObserver() called")
        // observeForever has no lifecycle owner, so onCleared has to remove the observer.
        status.observeForever(statusObserver)
    }

    /**
     * Calculate App Status
     * This method calculates what the current status should be from the captured images
     * and the scan mode, and sets it
     */
    fun calculateAppStatus() {
        CommonUtils.checkTagOfObject(this, "calculateAppStatus() called")

        // The front is checked first. In both mode with only the front captured, the result is
        // NEED_BACK_DOCUMENT. In front-only mode with the front captured, the back check is false
        // and the result is NO_MORE_DOCUMENT.
        if (firstImage.value == null && (featureManager.isFrontScanMode() || featureManager.isBothScanMode())) {
            setStatus(Status.NEED_FRONT_DOCUMENT)
        } else if (secondImage.value == null && (featureManager.isBackScanMode() || featureManager.isBothScanMode())) {
            setStatus(Status.NEED_BACK_DOCUMENT)
        } else {
            setStatus(Status.NO_MORE_DOCUMENT)
        }
    }

    /**
     * Get current status
     *
     * @return current app status enum.
     *
     * @see com.ralvonex.onboardingsdk.modules.state.Status
     */
    fun currentStatus(): Status? {
        CommonUtils.checkTagOfObject(this, "currentStatus() called")
        val statusValue: Status? = status.getValue()
        CommonUtils.checkTagOfObject(this, "currentStatus() returned: $statusValue")
        return statusValue;
    }

    fun setScanProgress(value: ScanProgress) {
        // postValue can be called from any thread, and the value is delivered later on the main
        // thread.
        scanProgress.postValue(value)
    }

    fun setScanErrorResult(scanError: ScanIDError?) {
        CommonUtils.checkTagOfObject(this, "setScanErrorResult() called with: scanIDError = $scanError")
        this.scanError = scanError
    }

    fun setStatus(status: Status) {
        CommonUtils.checkTagOfObject(this, "setStatus() called with: status = $status")
        // setValue applies the change at once and must run on the main thread.
        this.status.setValue(status)
    }

    override fun onCleared() {
        CommonUtils.checkTagOfObject(this, "onCleared() called")
        status.removeObserver(statusObserver)
    }

    /**
     * Start the upload process
     *
     * Call this method when you want to start uploading captured photos
     * by the user to onboarding server and wait for result.
     *
     * The underlying operation will be cancelled
     * if you call this method multiple times before complete.
     */
    fun submitToServer() {
        CommonUtils.checkTagOfObject(this, "submitToServer() called")
        CommonUtils.checkTagOfObject(this, "status: " + status.value)
        uploadJob.cancel()
        uploadJob = Job()
        // This local keeps this launch's own Job, so the failure check below looks at this run
        // even after a later call has replaced uploadJob.
        val job = uploadJob

        // Adding uploadJob to the context lets uploadJob.cancel() cancel this coroutine. It runs on the main thread:
        // its steps set status with setValue, which LiveData refuses off it (the calls suspend, not block).
        viewModelScope.launch(NetworkConstants.defaultFactory + uploadJob) {
            // runCatching also catches CancellationException, which is why cancelled runs are
            // filtered out in onFailure.
            runCatching {
                if (!uploadJob.isActive) {
                    CommonUtils.checkTagOfObject(this, "Upload job was cancelled.")
                } else {
                    // Runs one step per call, so after FRONT_COMPLETE or BACK_COMPLETE the caller
                    // has to call submitToServer again to move on.
                    uploadMissingImages()
                }
            }.onFailure { throwable ->
                throwable.printStackTrace()

                CommonUtils.checkTagOfObjectStrict(this, "submitToServer: Failed")
                if (!job.isActive) {
                    CommonUtils.checkTagOfObject(this, "upload job was cancelled")
                    return@onFailure
                }

                // Each step sets its in-progress status before its network call. If
                // uploadSecondImage throws while the status is BACK_UPLOADING, the status becomes
                // BACK_UPLOAD_ERROR, or BACK_UPLOAD_ERROR_NO_INTERNET when the throwable is a
                // connection error.
                when (status.value) {
                    Status.FRONT_UPLOADING -> {
                        if (NetworkErrors.isConnectionError(throwable)) {
                            status.value = Status.FRONT_UPLOAD_ERROR_NO_INTERNET
                        } else {
                            status.value = Status.FRONT_UPLOAD_ERROR
                        }
                    }

                    Status.BACK_UPLOADING -> {
                        if (NetworkErrors.isConnectionError(throwable)) {
                            status.value = Status.BACK_UPLOAD_ERROR_NO_INTERNET
                        } else {
                            status.value = Status.BACK_UPLOAD_ERROR
                        }
                    }

                    Status.SCANNING -> {
                        AppUtils.trackUploadEvent("SCAN-FAIL", false)
                        if (NetworkErrors.isConnectionError(throwable)) {
                            status.value = Status.SCAN_ERROR_NO_INTERNET
                        } else if (throwable is InvalidScanIDException) {
                            status.value = Status.INVALID_ID_ERROR
                        } else {
                            status.value = Status.SCAN_ID_ERROR
                        }
                    }

                    else -> {
                        CommonUtils.checkTagOfObjectStrict(this@AppState2, "submitToServer: Unhandled case")
                    }
                }
            }
        }
    }

    // Runs the next upload step that the current status calls for
    private suspend fun uploadMissingImages() {
        val status = this.status.value

        // Each error status leads back to the step that failed, which makes another submitToServer
        // call a retry of that step.
        when (status) {
            Status.BACK_COMPLETE,
            Status.SCAN_ERROR_NO_INTERNET,
            Status.SCAN_ID_ERROR -> {
                uploadThirdImage()
            }

            Status.NO_MORE_DOCUMENT,
            Status.FRONT_UPLOAD_ERROR_NO_INTERNET,
            Status.FRONT_UPLOAD_ERROR -> {
                CommonUtils.checkTagOfObjectStrict(this, "Using _uploadFirstImageCompat. Because response is not a valid JSON")

                // In back-only mode there is no front bitmap, so NO_MORE_DOCUMENT goes straight to
                // the back upload.
                if (featureManager.isFrontScanMode() || featureManager.isBothScanMode()) {
                    uploadFirstImageCompat()
                } else {
                    uploadSecondImage()
                }
            }

            Status.FRONT_COMPLETE,
            Status.BACK_UPLOAD_ERROR_NO_INTERNET,
            Status.BACK_UPLOAD_ERROR -> {
                if (featureManager.isBackScanMode() || featureManager.isBothScanMode()) {
                    uploadSecondImage()
                } else {
                    // In front-only mode there is no back side, so after the front upload the flow
                    // moves on to the scan request.
                    uploadThirdImage()
                }
            }

            else -> {
                CommonUtils.checkTagOfObjectStrict(this, "submitToServer: Unhandled case")
            }
        }
    }

    private suspend fun uploadFirstImageCompat() {
        CommonUtils.checkTagOfObject(this, "uploadFirstImageCompat() called")
        // Returns without changing the status when no front bitmap has been captured.
        val firstImage = this.firstImage.value ?: return

        setStatus(Status.FRONT_UPLOADING)

        // getOrThrow turns a failed Result into an exception while the status is still
        // FRONT_UPLOADING, so submitToServer maps it to a front error.
        frontImageName = onboardingRepo.uploadFrontImageCompat(firstImage).getOrThrow()
        CommonUtils.checkTagOfObject(
            this,
            "setDoc1ImageName() called with: name = $frontImageName"
        )

        setStatus(Status.FRONT_COMPLETE)

        uploadCount = 0
    }

    private suspend fun uploadSecondImage() {
        CommonUtils.checkTagOfObject(this, "uploadSecondImage() called")
        val secondImage = this.secondImage.value ?: return

        setStatus(Status.BACK_UPLOADING)

        // Fails the same way as the front upload, while the status is BACK_UPLOADING.
        backImageName = onboardingRepo.uploadBackImageCompat(secondImage).getOrThrow()
        CommonUtils.checkTagOfObject(
            this,
            "setDoc2ImageName() called with: name = $backImageName"
        )

        setStatus(Status.BACK_COMPLETE)

        uploadCount = 0
    }

    private suspend fun uploadThirdImage() {
        CommonUtils.checkTagOfObject(this, "_uploadThirdImage() called");
        CommonUtils.checkTagOfObject(this, "Posting data to API: /scanid");

        // If a name the mode requires is missing, this returns before SCANNING is set, so the
        // status stays where it was. For example, in front-only mode with frontImageName null,
        // nothing is sent.
        if (frontImageName == null && (featureManager.isFrontScanMode() || featureManager.isBothScanMode())) {
            return;
        }

        CommonUtils.checkTagOfObject(this, "frontImage: $frontImageName");

        if (backImageName == null && (featureManager.isBackScanMode() || featureManager.isBothScanMode())) {
            return;
        }

        CommonUtils.checkTagOfObject(this, "backImage: $backImageName");

        setStatus(Status.SCANNING)

        val scanIDResult =
            onboardingRepo.scanId(frontImageName = frontImageName, backImageName = backImageName).getOrThrow()
        CommonUtils.checkTagOfObject(
            this,
            "setScanSuccessResult() called with: scanIDResult = $scanIDResult"
        )

        scanResult = scanIDResult

        setStatus(Status.SCANNING_COMPLETE)

        // Reset here only after a successful scan; a failure leaves uploadCount unchanged.
        uploadCount = 0;
    }
}
