/*
 * Runs the camera step that captures an address document (logged as a UtilityBill scan) for manual
 * KYC and then uploads it. Each onResume checks the camera permission. When it is denied, the
 * fragment shows a placeholder and either asks for the permission or shows a rationale dialog.
 * When it is granted, an AutoCaptureCamera is built once the crop view has been laid out.
 * Detection callbacks become FocusBoxRunnable posts on the main handler, and a detected READY
 * frame takes a picture that is decoded off the main thread, cropped to the overlay and shown in a
 * ReviewBottomSheet. The upload starts when the shared appState reaches READY_FOR_SCANNING, and
 * its result and error LiveData either advance the flow or open an error dialog.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanaddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.autoscan.AutoCaptureCamera
import com.ralvonex.elevatesdk.autoscan.GraphicOverlay
import com.ralvonex.elevatesdk.autoscan.TargetAlignment
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.crop
import com.ralvonex.elevatesdk.common.fetchBitmap
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.common.mainDispatcher
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.loge
import com.ralvonex.elevatesdk.common.vid
import com.ralvonex.elevatesdk.common.vii
import com.ralvonex.elevatesdk.common.vit
import com.ralvonex.elevatesdk.common.viv
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.connectivity.isInternetEnabled
import com.ralvonex.elevatesdk.config.elevateScanTransparentBg
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextInfoTextColor
import com.ralvonex.elevatesdk.config.elevateScanInfoBackgroundColor
import com.ralvonex.elevatesdk.config.elevateScanInfoTextColor
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateLoaderTitleBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.customviews.CameraGraphicOverlay
import com.ralvonex.elevatesdk.customviews.CircleCheckProgressBar
import com.ralvonex.elevatesdk.databinding.ElevateFragmentManualKycScanAddressBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setElevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.review.ReviewBottomSheet

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The upload is started and reported through the inherited appState. This class reacts to
 * appState's state and LiveData, and it drives the camera UI and the dialogs around the upload.
 */
class ManualKycScanAddressFragment : ElevateBaseFragment() {
    /**
     * A SupervisorJob keeps one failing coroutine in uiScope from cancelling its siblings.
     * onDestroy cancels it, which also ends any bitmap decode that is still running.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The binding getter throws while this is null, so binding can be used only between
     * onCreateView and onDestroyView.
     */
    private var _binding: ElevateFragmentManualKycScanAddressBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Created at most once per view by the posted block in initAutoCamera, which returns early
     * when this is already set. onDestroyView clears it so that the next view builds a new camera.
     */
    private var _autoCamera: AutoCaptureCamera? = null
    /**
     * Throws until the posted block in initAutoCamera has run, so startScanProcess and the
     * delayed review work go through _autoCamera.
     */
    private val autoCamera get() = requireNotNull(_autoCamera)

    /**
     * Holds the same view as binding.graphicOverlay and is reached through requiredGraphicOverlay
     * by the camera and crop code. onDestroyView clears it together with the binding.
     */
    private var graphicOverlay: GraphicOverlay? = null

    /**
     * Main-looper handler, so every FocusBoxRunnable and the one-second delayed review step run on
     * the UI thread in the order they were posted.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var _reviewBottomSheet: ReviewBottomSheet? = null
    private var _permissionDeniedDialog: Dialog? = null
    private var _autoScanErrorDialog: HttpDialog? = null
    /**
     * Set by the permission result and true after a denial. The next checkCameraPermission then
     * opens the rationale dialog instead of launching the system prompt again.
     */
    private var isCameraDontAllowedClicked = false
    /**
     * Stops duplicate upload observers from being added on every READY_FOR_SCANNING. It is reset
     * in onDestroyView because those observers end with the view lifecycle.
     */
    private var scanObserversRegistered = false

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started.
     */
    private lateinit var _requestPermissionsLauncher: ActivityResultLauncher<String>
    private var stepNameScan: StepName? = null
    private lateinit var cameraExecutor: ExecutorService

    /**
     * requireNotNull throws IllegalArgumentException here before onCreateView or after
     * onDestroyView.
     */
    private val requiredGraphicOverlay get() = requireNotNull(graphicOverlay) { "Required value was null." }

    /**
     * Reports one front-side UtilityBill attempt, with captureType "Manual" or "Automatic" and the
     * source taken from appState.
     */
    private fun getScanAttempt(captureType: String) {
        BOAnalyticsManager.scanAttempt(captureType, "Front", "UtilityBill", appState.getSource())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // On a grant, the placeholder background is removed and the camera is set up. On a denial,
        // only the flag is recorded, and checkCameraPermission reads it later.
        _requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            isCameraDontAllowedClicked = !isGranted
            if (isGranted) {
                binding.graphicOverlay.background = null
                initAutoCamera()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ElevateFragmentManualKycScanAddressBinding.inflate(layoutInflater, container, false)
        graphicOverlay = binding.graphicOverlay
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Styling runs first. The FocusBoxRunnable posted next hides the progress ring and, in
        // auto mode, shows the align hint for OUT_OF_FOCUS, provided the fragment is visible when
        // it runs.
        Style().applyStyle()
        // Any exception from the text lookup or the post is caught, so observer registration below
        // still happens.
        try {
            cameraAnalysisText.gone()
            handler.post(FocusBoxRunnable(isAutoScanning = isAutoCaptureEnabled(), documentDetected = false, targetAlignment = TargetAlignment.OUT_OF_FOCUS, showProgressBar = false))
        } catch (e: Throwable) {
            null
        }

        // Every state value goes through bindState, which acts on only two states.
        appState.state.observe(viewLifecycleOwner) { bindState(it) }
        // Mirrors the DL scanning flag onto the activity loader. The two calls differ only in
        // their third argument, which is true while the flag is set.
        watchLiveData(appState.isDlScanningInProgress()) { isDlScanningInProgress ->
            if (isDlScanningInProgress) {
                elevateActivity?.enableLoader(false, false, true)
            } else {
                elevateActivity?.enableLoader(false, false, false)
            }
        }
    }

    /**
     * Applies the configured fonts and colors to the scan info text, the loader texts and spinner,
     * and the camera-analysis label. It reads binding, so it must run after onCreateView.
     */
    inner class Style {
        fun applyStyle() {
            with(binding) {
                with(elevateTvPaScanInfo) {
                    setElevateTextOnPrimaryColor()
                    setFont(elevatePrimarySemiBoldFont)
                }

                with(elevateScanLoaderTv) {
                    setTextPrimaryColor()
                    setFontAndSize(elevateLoaderTitleBoldFont, elevateHeaderTitleFontSize)
                }

                elevateScanLoaderSubTv.setTextColor(ContextCompat.getColor(requireContext(), elevateEditTextInfoTextColor))
                elevateScanLoaderSubTv.setFont(elevatePrimaryRegularFont)

                elevateLoaderProgressbar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor))
                // The nullable cast lets a missing drawable become a null background. A drawable
                // of another type would throw ClassCastException.
                val bgCameraAnalysis = ContextCompat.getDrawable(requireContext(), R.drawable.onboarding_camera_analysis_bg) as GradientDrawable?
                bgCameraAnalysis?.setTint(ContextCompat.getColor(requireContext(), elevateScanInfoBackgroundColor))
                onboardingCameraAnalysis.background = bgCameraAnalysis

                with(onboardingCameraAnalysis) {
                    setFont(elevatePrimaryBoldFont)
                    setTextColor(ContextCompat.getColor(requireContext(), elevateScanInfoTextColor))
                }
            }
        }
    }

    /**
     * Called on the main thread for each state value. Any state other than the two below is only
     * logged.
     */
    private fun bindState(it: State) {
        log("bindState() called with: it = $it")
        // READY_FOR_SCANNING registers both upload observers once per view and starts the upload.
        // A try-again request is forwarded to CAPTURING_FRONT_SCAN.
        when (it) {
            State.READY_FOR_SCANNING -> {
                if (!scanObserversRegistered) {
                    scanObserversRegistered = true
                    observeScanResult()
                    observeScanError()
                }
                // Runs for every READY_FOR_SCANNING value delivered, so each delivery starts a new
                // upload attempt.
                startScanProcess()
            }
            State.REQUEST_MANUAL_KYC_ADDRESS_FRONT_SCAN -> {
                appState.setState(State.CAPTURING_FRONT_SCAN)
            }
            else -> loge("bindState: Unhandled case: $it")
        }
    }

    /**
     * Error path: clears the API-in-progress flag, hides the white cover, records the address
     * upload as failed, hides the loader and passes the throwable to handleError.
     */
    private fun observeScanError() {
        appState.uploadBitmapError.observe(viewLifecycleOwner) { result: Throwable? ->
            if (result == null) {
                logw("ABORT! result is null")
                return@observe
            }
            appState.isScanDLApiInProgress(false)
            binding.elevateScanWhiteBg.gone()
            appState.captureUploadAddressStatus(false)
            hideElevateLoader()
            handleError(result)
        }
    }

    /**
     * Success path: only whether the value is non-null matters, and the contents of the Pair are
     * never read.
     */
    private fun observeScanResult() {
        appState.uploadBitmapResult.observe(viewLifecycleOwner) { result: Pair<String?, String?>? ->
            if (result == null) {
                logw("ABORT! result is null")
                return@observe
            }
            BOElevate.sendLog("Success", getString(R.string.elevateUploadAndScan))
            appState.isScanDLApiInProgress(false)
            // The address upload is marked successful before proceeding, so whatever handles the
            // next screen already sees that status.
            appState.captureUploadAddressStatus(true)
            binding.elevateScanWhiteBg.gone()
            appState.proceedToNextScreen()
        }
    }

    /**
     * Internet exceptions log a connectivity loss with the current state and open the no-internet
     * dialog. Any other error, including null, logs a UtilityBill scan failure with its message,
     * or an empty string when there is none. Only a ScanImageUploadException also logs an inline
     * error event, with KYC or AUTOMATIC chosen from appState.isKycFlow(), and opens the scan
     * error dialog. Other types show no dialog.
     */
    private fun handleError(
        it: Throwable?,
    ) {
        log("handleError() called with: it = $it")
        if (it?.isInternetException() == true) {
            BOAnalyticsManager.connectivityLoss(appState.getCurrentState().toString())
            BOElevate.sendLog(getString(R.string.elevate_no_internet_connectionn), getString(R.string.elevateUploadAndScan))
            showInternetError()
        } else {
            BOAnalyticsManager.scanFailure(it?.message ?: "", "UtilityBill", appState.getSource())
            BOElevate.sendLog("Verify Scanned Item failed", getString(R.string.elevateUploadAndScan))
            val kycRegistrationFlow = if (appState.isKycFlow()) RegistrationType.KYC else RegistrationType.AUTOMATIC
            when (it) {
                is ScanImageUploadException -> {
                    BOAnalyticsManager.viewInlineErrorEvent(
                        StepName.UTILITY_BILL_SCAN,
                        it.messageString,
                        kycRegistrationFlow,
                    )
                    showScanErrorDialog(getString(R.string.elevate_upload_api_error))
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the white cover and loader, marks the API as in progress and stops any camera before
     * uploading. Without internet it opens the no-internet dialog instead, whose retry calls this
     * method again, so connectivity is checked on every attempt. The outcome arrives later through
     * observeScanResult or observeScanError, not as a return value.
     */
    private fun startScanProcess() {
        binding.elevateScanWhiteBg.visible()
        appState.isScanDLApiInProgress(true)

        requireElevateActivity().enableLoader(false, false, true)

        _autoCamera?.stop()
        if (!isInternetEnabled()) {
            showInternetError()
        } else {
            BOElevate.sendLog("Upload and Verify the scanned items", getString(R.string.elevateUploadAndScan))
            appState.uploadScanBitmap()
        }
    }

    /**
     * Looked up through vit on every access, so it is null when the view does not exist.
     */
    private val cameraAnalysisText: TextView? get() = vit(R.id.onboarding_camera_analysis)

    /**
     * The resource id is read only when show is true, so callers pass -1 when hiding. Hiding also
     * clears the text.
     */
    private fun showFeedback(
        show: Boolean,
        @StringRes textResId: Int,
    ) {
        log("showFeedback() called with: show = $show, textResId = $textResId")
        if (show) {
            cameraAnalysisText!!.visible()
            cameraAnalysisText!!.setText(textResId)
        } else {
            cameraAnalysisText!!.gone()
            cameraAnalysisText!!.setText("")
        }
    }

    /**
     * The feature flag is read on every call, so each FocusBoxRunnable and each camera setup sees
     * its current value.
     */
    private fun isAutoCaptureEnabled() =
        featureManager.isCaptureKycByAutoMode()

    /**
     * Holds one detection snapshot and applies it to the feedback text and the capture progress
     * ring when run on the main handler. Outside auto mode it hides the feedback and shows the
     * ring exactly as requested. In auto mode a missing document first hides both, but the
     * alignment still sets the text afterwards. For example, documentDetected=false with TOO_FAR
     * ends with the too-far hint shown and no ring. ALIGN and OUT_OF_FOCUS share the align hint.
     */
    inner class FocusBoxRunnable(
        private val isAutoScanning: Boolean,
        private val documentDetected: Boolean,
        private val targetAlignment: TargetAlignment,
        private val showProgressBar: Boolean,
    ) : Runnable {
        override fun run() {
            log("run: isAutoScanning: $isAutoScanning")
            log("run: documentDetected: $documentDetected")
            log("run: targetAlignment: $targetAlignment")
            log("run: showProgressBar: $showProgressBar")

            // A posted runnable can run after the fragment has been hidden or detached, so it
            // returns here without touching any view.
            if (!isVisible) {
                logw("run: ABORT! This fragment is not visible now.")
                return
            }

            if (!isAutoScanning) {
                log("not in auto scanning mode")
                showFeedback(false, -1)
                showProgressBar(showProgressBar)
                return
            }

            if (!documentDetected) {
                showFeedback(false, -1)
                showProgressBar(false)
            }

            when (targetAlignment) {
                TargetAlignment.ALIGN -> showFeedback(true, R.string.elevate_cam_feedback_align)
                TargetAlignment.OUT_OF_FOCUS -> showFeedback(true, R.string.elevate_cam_feedback_align)
                TargetAlignment.IN_FOCUS -> showFeedback(true, R.string.elevate_cam_feedback_hold_tight)
                TargetAlignment.TOO_CLOSE -> showFeedback(true, R.string.elevate_cam_feedback_too_close)
                TargetAlignment.TOO_FAR -> showFeedback(true, R.string.elevate_cam_feedback_too_far)
                // With showProgressBar true, a capture is underway and the ring replaces the text.
                // Otherwise the user is asked to hold still.
                TargetAlignment.READY -> {
                    if (showProgressBar) {
                        showProgressBar(true)
                        showFeedback(false, -1)
                    } else {
                        showProgressBar(false)
                        showFeedback(true, R.string.elevate_cam_feedback_hold_tight)
                    }
                }
                TargetAlignment.LOW_LIGHT -> showFeedback(true, R.string.elevate_low_light)
                else -> {}
            }
        }

        // Works through the progressBar getter, so a missing ring view simply leaves nothing to
        // show or hide.
        private fun showProgressBar(show: Boolean) {
            if (show) {
                progressBar?.visibility = View.VISIBLE
                progressBar?.startProgressBarAnimation()
            } else {
                progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Looked up through the activity rather than the fragment view. requireActivity() throws
     * IllegalStateException when the fragment is not attached.
     */
    private val progressBar: CircleCheckProgressBar?
        get() = requireActivity().vid(R.id.capture_progressbar)

    private val captureBtn: View? get() = viv(R.id.onboarding_capture_button)

    /**
     * Driven by the manual-mode flag, which is separate from the auto-mode flag, so the button
     * visibility does not depend on whether auto scanning is on.
     */
    private fun setUpManualCaptureUI() {
        if (featureManager.isCaptureKycByManualMode()) {
            captureBtn.visible()
        } else {
            captureBtn.gone()
        }
    }

    private val flashIv: ImageView? get() = vii(R.id.onboarding_flash_iv)

    private val previewView: PreviewView? get() = vid(R.id.onboarding_camera_feed)

    private val cropView: View? get() = vid(R.id.onboarding_crop_view)

    /**
     * Defers setup with cropView.post so that the crop view has been measured, because its width
     * and height size both the overlay mask and the camera. If cropView is null, nothing is
     * posted. The block returns early when the fragment is not visible or a camera already exists,
     * so repeated calls from onResume and the permission callback build only one camera. The
     * camera is constructed and init() is called before the detection callback, the auto-mode
     * setting and the picture listener are attached.
     */
    private fun initAutoCamera() {
        log("initAutoCamera() called")
        log("initAutoCamera: _cropView.width: ${cropView?.width}")
        log("initAutoCamera: _cropView.height: ${cropView?.height}")

        cropView?.post {
            log("initAutoCamera(): post(): called")

            // early exits
            if (!isVisible) {
                logw("fragment is not visible")
                return@post
            }

            if (_autoCamera != null) {
                logw("autoCamera is already initialized")
                return@post
            }

            // The crop view's measured height and width are passed in that order to size the
            // overlay mask.
            binding.graphicOverlay.setColor(ResourcesCompat.getColor(resources, elevateScanTransparentBg, null), (binding.onboardingCropView.height), (binding.onboardingCropView.width))
            handler.post(FocusBoxRunnable(isAutoScanning = isAutoCaptureEnabled(), documentDetected = false, targetAlignment = TargetAlignment.OUT_OF_FOCUS, showProgressBar = false))

            setUpManualCaptureUI()

            // Every view lookup here is forced non-null, so a missing view throws inside the
            // posted block.
            _autoCamera =
                AutoCaptureCamera(
                    requireContext(),
                    viewLifecycleOwner,
                    cropView?.width!!,
                    cropView?.height!!,
                    requiredGraphicOverlay,
                    previewView!!,
                    captureBtn!!,
                    flashIv!!,
                    false,
                    proximityMargin = 70f,
                    stabilityThreshold = 5,
                    enableAnalysisLogs = true,
                    minimumBrightness = 30,
                )

            autoCamera.init()
            autoCamera.setCallback { documentDetected: Boolean, targetAlignment: TargetAlignment, boundingBox: RectF, originalBitmap: Bitmap? ->
                onDocumentDetected(documentDetected, targetAlignment, boundingBox, originalBitmap)
            }
            autoCamera.setAutoScanningEnabled(isAutoCaptureEnabled())
            autoCamera.setPictureClickListener { unCroppedImageUri: Uri, boundingBox: RectF? ->
                onPictureClicked(unCroppedImageUri, boundingBox)
            }
        }
    }

    private fun dismissReviewBottomSheet() {
        log("dismissReviewBottomSheet() called")
        _reviewBottomSheet?.dismiss()
    }

    /**
     * Logs the attempt as Manual or Automatic from the camera flag, then resets that flag so the
     * next capture counts as Automatic unless it is set again. autoCamera throws if no camera
     * exists. On the UI thread, any earlier sheet is dismissed before a new one shows the cropped
     * bitmap. Dismissing the sheet calls bindAllUseCases on the current camera, if there is one.
     */
    private fun showImageReviewBottomSheet(bitmap: Bitmap) {
        log("showImageReviewBottomSheet() called with: it = $bitmap")
        if (!isVisible) {
            logw("showImageReviewBottomSheet: ABORT! This fragment is not visible now.")
            return
        }
        if (autoCamera.isCaptureManually()) {
            getScanAttempt(captureType = "Manual")
        } else {
            getScanAttempt(captureType = "Automatic")
        }
        autoCamera.setIsCaptureManually(false)
        requireActivity().runOnUiThread {
            dismissReviewBottomSheet()
            val reviewBottomSheet = ReviewBottomSheet(requireActivity())
            reviewBottomSheet.setImageInReview(bitmap)
            reviewBottomSheet.show()
            _reviewBottomSheet = reviewBottomSheet
            reviewBottomSheet.setOnDismissListener {
                _autoCamera?.bindAllUseCases()
            }
        }
    }

    /**
     * Clears the scanning flag and the camera's capturing flag on the main dispatcher, so it can
     * be called from the IO context. Every aborted or failed capture ends here, which lets
     * onDocumentDetected start another capture.
     */
    private suspend fun releaseCapture() {
        withContext(mainDispatcher) {
            appState.isDlScanningInProgress(false)
            _autoCamera?.setCapturingNow(false)
        }
    }

    /**
     * Runs on the IO dispatcher from onPictureClicked. A hidden fragment, a null bitmap or a
     * failed crop each release the capture flags at once. A cropped bitmap instead waits 1000 ms
     * on the main handler, then resets the feedback, opens the review sheet and only then clears
     * the flags. Until that happens, no new automatic capture can start.
     */
    private suspend fun onBitmapCaptured(bitmap: Bitmap?) {
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            releaseCapture()
            return
        }
        bitmap?.let { photoBitmap ->
            val croppedBitmap = photoBitmap.crop(requiredGraphicOverlay, cropView, 10)
            croppedBitmap?.let { bitmap ->
                withContext(mainDispatcher) {
                    handler.postDelayed({
                        handler.post(FocusBoxRunnable(isAutoScanning = isAutoCaptureEnabled(), documentDetected = false, targetAlignment = TargetAlignment.OUT_OF_FOCUS, showProgressBar = false))
                        showImageReviewBottomSheet(bitmap)
                        appState.isDlScanningInProgress(false)
                        _autoCamera?.setCapturingNow(false)
                    }, 1000)
                }
            } ?: releaseCapture()
        } ?: releaseCapture()
    }

    /**
     * Replaces any earlier error dialog. The top-button callback sets
     * REQUEST_MANUAL_KYC_ADDRESS_FRONT_SCAN, which bindState turns into CAPTURING_FRONT_SCAN, and
     * the bottom-button callback goes back one screen. Any throw while building or showing the
     * dialog is caught and returned as a failure Result, which handleError does not read.
     */
    private fun showScanErrorDialog(errorMsg: String): Result<Unit> {
        return try {
            _autoScanErrorDialog?.dismiss()

            _autoScanErrorDialog =
                HttpDialog(
                    requireContext(),
                    object : HttpDialogCallBack {
                        override fun bottomButtonClick() {
                            appState.backToPreviousScreen()
                        }

                        override fun topButtonClick() {
                            tryAgainButtonClick()
                        }
                    },
                    getString(R.string.elevate_try_scan_again),
                    getString(R.string.elevate_cancel),
                    getString(R.string.elevate_oops),
                    errorMsg,
                    HttpTopBttnFlow.ENTER_DETAIL_MANUALLY,
                )

            _autoScanErrorDialog!!.show()
            Result.success(Unit)
        } catch (e: Throwable) {
            if (ENABLE_TRACE_CATCHING) e.printStackTrace()
            Result.failure(e)
        }
    }

    private fun tryAgainButtonClick() {
        appState.setState(State.REQUEST_MANUAL_KYC_ADDRESS_FRONT_SCAN)
    }

    /**
     * Called on every onResume. When the permission is denied, it posts a non-auto feedback state,
     * shows the placeholder background with a transparent overlay, and then picks one path. It
     * shows the rationale dialog if the system suggests a rationale, shows it again if the user
     * already denied the prompt in this fragment, and otherwise launches the system prompt. When
     * the permission is granted, it removes the placeholder and calls initAutoCamera, which
     * ignores calls once a camera exists.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            handler.post(FocusBoxRunnable(isAutoScanning = false, documentDetected = false, targetAlignment = TargetAlignment.OUT_OF_FOCUS, showProgressBar = false))
            binding.graphicOverlay.background = ResourcesCompat.getDrawable(resources, R.drawable.elevate_background_img, null)
            val cameraGraphicOverlay: CameraGraphicOverlay = binding.graphicOverlay
            cameraGraphicOverlay.setColor(Color.TRANSPARENT)
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                val message = getString(R.string.elevate_camera_access_rationale)
                showRationaleDialog()
            } else if (isCameraDontAllowedClicked) {
                showRationaleDialog()
            } else {
                _requestPermissionsLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            binding.graphicOverlay.background = null
            initAutoCamera()
        }
    }

    /**
     * Shows at most one rationale dialog, and only while the fragment is visible. The dialog ends
     * up not cancelable by the back key or an outside touch, so only its two buttons close it.
     * Either way, the dismiss listener leaves the camera-access-denied feedback text visible. The
     * settings button opens this app's details page in system settings, and returning from there
     * triggers onResume, which checks the permission again.
     */
    private fun showRationaleDialog() {
        if (!isVisible) return

        if (isPermissionRationaleDialogVisible()) return

        requireActivity().runOnUiThread {
            val dialog = Dialog(requireContext(), R.style.ElevateCustomDialog)
            _permissionDeniedDialog = dialog
            dialog.setContentView(R.layout.onboarding_camera_permission_alert_dialog)

            dialog.window?.apply {
                setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener {
                showFeedback(true, R.string.elevate_camera_access_denied)
            }

            // Apply font styles and colors to dialog elements
            val textView = dialog.findViewById<TextView>(R.id.onboarding_enable_camera_acess_txt)
            val infoTextView = dialog.findViewById<TextView>(R.id.onbording_camera_access_permission_description)

            textView?.apply {
                setFont(elevateSecondaryTitleFont)
                setTextColor(elevateTextPrimaryColor)
            }
            infoTextView?.apply {
                setFont(elevatePrimaryRegularFont)
                setTextColor(elevateEditTextSecondaryTextColor)
            }

            // Set up buttons
            val settingsButton = dialog.findViewById<TextView>(R.id.onbording_setting)
            val gotoCameraButton = dialog.findViewById<TextView>(R.id.onboarding_join_manually_btn)

            settingsButton?.apply {
                setFont(elevatePrimaryBtnTextFont)
                setTextColor(elevateTextOnPrimaryColor)
            }
            gotoCameraButton?.apply {
                setFont(elevateSecondaryBtnTextFont)
                setTextColor(ContextCompat.getColor(context, elevateButtonSecondaryColor))
            }

            gotoCameraButton?.setOnClickListener {
                _permissionDeniedDialog?.dismiss()
            }

            settingsButton?.setOnClickListener {
                _permissionDeniedDialog?.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
                _permissionDeniedDialog?.dismiss()
            }
            dialog.show()
        }
    }

    private fun isPermissionRationaleDialogVisible() = _permissionDeniedDialog?.isShowing == true

    /**
     * Called from onDestroyView so that no sheet or dialog stays open after its view is gone.
     */
    private fun dismissAllDialogs() {
        log("dismissAllDialogs() called")
        _reviewBottomSheet?.dismiss()
        _permissionDeniedDialog?.dismiss()
        _autoScanErrorDialog?.dismiss()
    }

    /**
     * Does nothing when no elevate activity is attached. Retry calls startScanProcess, which
     * checks connectivity again and may reopen this dialog. The other action hides the cover and
     * loader, closes the dialog, clears the API-in-progress flag and returns to the previous
     * screen.
     */
    private fun showInternetError() {
        elevateActivity?.let { activity ->
            activity.showNoInternetDialog({
                startScanProcess()
            }, {
                binding.elevateScanWhiteBg.gone()
                requireElevateActivity().enableLoader(false, false, false)
                elevateActivity?.dismissNoInternetDialog()
                appState.isScanDLApiInProgress(false)
                appState.backToPreviousScreen()
            })
        }
    }

    /**
     * Handles each detection result from the camera. A capture starts only when a document is
     * detected, the alignment is READY and no capture is running. IN_FOCUS with a document only
     * posts feedback. setCapturingNow(true) is called before clickPicture so that later results
     * cannot trigger again until the flag is cleared. Example: a detected READY result with no
     * capture running posts the hold-tight text and clicks. The next READY result then falls to
     * the else branch with showProgressBar true, so the ring replaces the text.
     */
    private fun onDocumentDetected(
        documentDetected: Boolean,
        targetAlignment: TargetAlignment,
        boundingBox: RectF,
        bitmap: Bitmap?,
    ) {
        log("onDocumentDetected:  Detected = $documentDetected, alignment = $targetAlignment", true)

        if (!isVisible) {
            logw("onDocumentDetected: ABORT! This fragment is not visible now.")
            return
        }

        if (documentDetected && (targetAlignment == TargetAlignment.READY || targetAlignment == TargetAlignment.IN_FOCUS) && !autoCamera.isCapturingNow()) {
            handler.post(FocusBoxRunnable(isAutoScanning = true, documentDetected = true, targetAlignment = targetAlignment, showProgressBar = false))
            if (targetAlignment == TargetAlignment.READY) {
                log("Capturing Now")
                appState.isDlScanningInProgress(true)
                autoCamera.setCapturingNow(true)
                autoCamera.clickPicture(boundingBox)
            }
        } else {
            handler.post(FocusBoxRunnable(isAutoScanning = true, documentDetected = documentDetected, targetAlignment = targetAlignment, showProgressBar = autoCamera.isCapturingNow()))
        }
    }

    /**
     * The READY progress state is posted first, so the ring shows while the image is decoded and
     * cropped.
     */
    private fun onPictureClicked(
        unCroppedImageUri: Uri,
        boundingBox: RectF?,
    ) {
        log("onPictureClicked() called with: unCroppedImageUri = $unCroppedImageUri, boundingBox = $boundingBox")
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            return
        }
        // The bitmap is decoded on the IO dispatcher. onBitmapCaptured switches back to the main
        // dispatcher before posting UI work. Any failure is printed and the capture flags cleared.
        uiScope.launch(mainDispatcher) {
            try {
                handler.post(FocusBoxRunnable(isAutoScanning = isAutoCaptureEnabled(), documentDetected = true, targetAlignment = TargetAlignment.READY, showProgressBar = true))
                withContext(ioDispatcher) {
                    val bitmap = fetchBitmap(unCroppedImageUri)
                    onBitmapCaptured(bitmap)
                }
            } catch (e: Throwable) {
                if (ENABLE_TRACE_CATCHING) e.printStackTrace()
                releaseCapture()
            }
        }
    }

    /**
     * Every resume checks the permission again, which also covers returning from the system
     * settings page.
     */
    override fun onResume() {
        super.onResume()
        checkCameraPermission()
    }


    /**
     * Observers tied to viewLifecycleOwner end with the view, so the flag is reset to let the next
     * view register them again. Camera, overlay and binding references are dropped so that a new
     * view starts fresh.
     */
    override fun onDestroyView() {
        dismissAllDialogs()
        scanObserversRegistered = false
        graphicOverlay = null
        _autoCamera = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        _binding = null
    }
}
