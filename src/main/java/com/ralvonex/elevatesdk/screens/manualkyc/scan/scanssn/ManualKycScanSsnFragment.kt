/*
 * Captures one front image of the SSN document and uploads it. Camera permission is checked on
 * every onResume. Once it is granted, an AutoCaptureCamera sized to the crop view reports each
 * detection to onDocumentDetected, which updates feedback through FocusBoxRunnable and captures at
 * READY. The captured file is loaded, cropped to the overlay and shown in a ReviewBottomSheet one
 * second later. bindState maps the front-scan request to CAPTURING_FRONT_SCAN. On
 * READY_FOR_SCANNING it attaches the upload observers once and starts the upload; success records
 * SSN status and moves on, while upload errors can lead to retry dialogs.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanssn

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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.ralvonex.elevatesdk.common.connectivity.isInternetEnabled
import com.ralvonex.elevatesdk.common.crop
import com.ralvonex.elevatesdk.common.fetchBitmap
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.loge
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.mainDispatcher
import com.ralvonex.elevatesdk.common.vid
import com.ralvonex.elevatesdk.common.vii
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.vit
import com.ralvonex.elevatesdk.common.viv
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateLoaderTitleBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextInfoTextColor
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevateScanInfoBackgroundColor
import com.ralvonex.elevatesdk.config.elevateScanInfoTextColor
import com.ralvonex.elevatesdk.config.elevateScanTransparentBg
import com.ralvonex.elevatesdk.config.elevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.customviews.CircleCheckProgressBar
import com.ralvonex.elevatesdk.databinding.ElevateFragmentManualKycScanSsnBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import com.ralvonex.elevatesdk.screens.review.ReviewBottomSheet
import com.ralvonex.elevatesdk.screens.setElevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Works on the activity's shared appState. The upload and capture flags it sets are the DL-named
 * ones (isScanDLApiInProgress, isDlScanningInProgress), and only the recorded upload status is
 * SSN-specific.
 */
internal class ManualKycScanSsnFragment : ElevateBaseFragment() {
    /**
     * uiScope lives until onDestroy, and with a SupervisorJob a failed child does not cancel its
     * siblings.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    private var stepNameScan: StepName? = null
    private var _binding: ElevateFragmentManualKycScanSsnBinding? = null
    /**
     * Throws IllegalArgumentException before onCreateView and after onDestroyView.
     */
    private val binding: ElevateFragmentManualKycScanSsnBinding get() = requireNotNull(_binding)
    private var graphicOverlay: GraphicOverlay? = null
    /**
     * Throws in the same way once onDestroyView has cleared graphicOverlay.
     */
    private val graphicOverlayRequired get() = requireNotNull(graphicOverlay)
    private lateinit var cameraExecutor: ExecutorService
    private var _autoCamera: AutoCaptureCamera? = null
    /**
     * Throws until the posted block in initAutoCamera has built the camera; code that may run
     * earlier uses _autoCamera?. instead.
     */
    private val autoCamera get() = requireNotNull(_autoCamera)
    /**
     * Registered in onCreate because registerForActivityResult may not be called after the
     * fragment has passed CREATED.
     */
    private lateinit var _requestPermissionsLauncher: ActivityResultLauncher<String>
    private var _permissionDeniedDialog: Dialog? = null
    private var _reviewBottomSheet: ReviewBottomSheet? = null
    private var _autoScanErrorDialog: HttpDialog? = null
    /**
     * True after the user denies the system prompt; checkCameraPermission then shows the custom
     * rationale dialog instead of prompting again.
     */
    private var isCameraDontAllowedClicked = false
    /**
     * Keeps the upload observers to one pair per view; reset in onDestroyView.
     */
    private var scanObserversAttached = false
    /**
     * Main-looper handler for feedback runnables and the one-second review delay.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        _requestPermissionsLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // A denial is remembered for the next onResume. A grant removes the placeholder
            // background and builds the camera straight away.
            isCameraDontAllowedClicked = !it
            if (it) {
                binding.graphicOverlay.background = null
                initAutoCamera()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ElevateFragmentManualKycScanSsnBinding.inflate(layoutInflater, container, false)
        // Held apart from binding so the camera and the crop code can reach it through
        // graphicOverlayRequired.
        graphicOverlay = binding.graphicOverlay
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Style().applyStyle()

        // Any exception from hiding the analysis text or posting the idle feedback is dropped, and
        // the observers below are still set up.
        try {
            cameraAnalysisText.gone()
            handler.post(FocusBoxRunnable(isAutoCaptureEnabled, false, TargetAlignment.OUT_OF_FOCUS, false))
        } catch (e: Throwable) {
        }

        // Every state emission goes to bindState for the lifetime of this view.
        appState.state.observe(viewLifecycleOwner) { this.bindState(it) }

        // The loader follows isDlScanningInProgress: it is on while a capture is processed and off
        // after clearCaptureState or the delayed review block.
        watchLiveData(appState.isDlScanningInProgress()) {
            if (it) {
                elevateActivity?.enableLoader(false, false, true)
            } else {
                elevateActivity?.enableLoader(false, false, false)
            }
        }
    }

    override fun onDestroyView() {
        // Dialogs are closed first, while binding is still set. Resetting scanObserversAttached
        // lets the next view attach observers to its own viewLifecycleOwner.
        dismissAllDialogs()
        graphicOverlay = null
        _autoCamera = null
        scanObserversAttached = false
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending uiScope work such as a fetch or a crop. Runnables already on handler
        // stay queued and check isVisible when they run.
        job.cancel()
        _binding = null
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Denied: no camera is built. This manual-mode post clears the hint and hides the
            // progress bar, and the overlay shows a placeholder image over a transparent color.
            handler.post(FocusBoxRunnable(false, false, TargetAlignment.OUT_OF_FOCUS, false))

            binding.graphicOverlay.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.elevate_background_img,
                    null
                )
            binding.graphicOverlay.setColor(Color.TRANSPARENT)
            // The custom dialog shows when the system reports that a rationale is due, or after a
            // denial on this screen. Only otherwise is the system prompt launched, and its answer
            // is handled in the callback from onCreate.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    android.Manifest.permission.CAMERA
                )
            ) {
                getString(R.string.elevate_camera_access_rationale)
                showRationaleDialog()
            } else if (isCameraDontAllowedClicked) {
                showRationaleDialog()
            } else {
                _requestPermissionsLauncher.launch(android.Manifest.permission.CAMERA)
            }
        } else {
            // Granted: the placeholder is cleared. initAutoCamera skips the build when a camera
            // exists, so repeated resumes keep the same one.
            binding.graphicOverlay.background = null
            initAutoCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        checkCameraPermission()
    }

    private fun initAutoCamera() {
        log("initAutoCamera() called")
        // Runs once the crop view is laid out, so that its size is known.
        log("initAutoCamera: _cropView.width: ${cropView?.width}")
        log("initAutoCamera: _cropView.height: ${cropView?.height}")

        // If the crop view cannot be found, post is never called and no camera is built.
        cropView?.post {
            log("initAutoCamera(): post(): called")
            // The fragment may be hidden by the time the post runs; no camera is built then.
            if (!isVisible) {
                logw("fragment is not visible")
                return@post
            }

            // One camera per view: onResume calls this every time, and only the first post builds
            // it.
            if (_autoCamera != null) {
                logw("autoCamera is already initialized")
                return@post
            }

            // The overlay receives the transparent scan color, then the laid-out crop height and
            // width, in that order.
            binding.graphicOverlay.setColor(
                ResourcesCompat.getColor(resources, elevateScanTransparentBg, null),
                binding.onboardingCropView.height,
                binding.onboardingCropView.width,
            )

            // Idle feedback: in auto mode this clears everything and then shows the align hint. In
            // manual mode it only hides the hint and the progress bar.
            handler.post(FocusBoxRunnable(isAutoCaptureEnabled, false, TargetAlignment.OUT_OF_FOCUS, false))

            setUpManualCaptureUI()

            // These tuning values equal this package's SCANNING_* and ENABLE_ANALYSIS_LOGS
            // constants. Each !! throws if its view is missing from the layout.
            _autoCamera = AutoCaptureCamera(
                requireContext(),
                viewLifecycleOwner,
                cropView!!.width,
                cropView!!.height,
                graphicOverlayRequired,
                previewView!!,
                captureBtn!!,
                flashIv!!,
                drawDebugRect = false,
                proximityMargin = 70f,
                stabilityThreshold = 5,
                enableAnalysisLogs = true,
                minimumBrightness = 30,
            )
            autoCamera.init()
            autoCamera.setCallback(::onDocumentDetected)
            // The auto-mode flag is read once here, so a later change does not reach the camera.
            // The feedback posts in onPictureClicked and onBitmapCaptured read it again each time.
            autoCamera.setAutoScanningEnabled(isAutoCaptureEnabled)
            autoCamera.setPictureClickListener(::onPictureClicked)
        }
    }


    /**
     * These getters look the view up by id on each read instead of caching it. They can yield
     * null, so call sites use !! or ?..
     */
    private val cameraAnalysisText get() = vit(R.id.onboarding_camera_analysis)
    private val cropView get() = vid<View>(R.id.onboarding_crop_view)
    private val previewView get() = vid(R.id.onboarding_camera_feed) as PreviewView?
    private val captureBtn get() = viv(R.id.onboarding_capture_button)
    private val flashIv get() = vii(R.id.onboarding_flash_iv)

    /**
     * Callback function from AutoCaptureCamera. [AutoCaptureCamera] invokes this function with detection feedback.
     *
     * @param documentDetected True or false: if Yes then system detect some card else no.
     * @param targetAlignment   Feedback
     * @param boundingBox   Card position.
     * @param originalBitmap  Original Bitmap before cropping.
     */
    private fun onDocumentDetected(
        documentDetected: Boolean,
        targetAlignment: TargetAlignment,
        boundingBox: RectF,
        originalBitmap: Bitmap?,
    ) {
        log("onDocumentDetected:  Detected = $documentDetected, alignment = $targetAlignment", true)
        // Late callbacks that arrive after the screen is hidden are dropped.
        if (!isVisible) {
            logw("onDocumentDetected: ABORT! This fragment is not visible now.")
            return
        }

        // Detection: Yes and In Focus
        if (documentDetected && (targetAlignment == TargetAlignment.READY || targetAlignment == TargetAlignment.IN_FOCUS) && !autoCamera.isCapturingNow()) {

            // Draw box border.
            handler.post(
                FocusBoxRunnable(
                    isAutoScanning = true,
                    documentDetected = true,
                    targetAlignment,
                    showProgressBar = false
                )
            )
            // Only READY captures; IN_FOCUS stops at the hold-tight hint posted above. The flags
            // go on before clickPicture so the loader shows and later READY callbacks fail the
            // isCapturingNow test.
            if (targetAlignment == TargetAlignment.READY) {
                log("Capturing Now")
                appState.isDlScanningInProgress(true)
                autoCamera.setCapturingNow(true)
                autoCamera.clickPicture(boundingBox)
            }
        } else {
            // Every other case only refreshes feedback. While a capture runs, showProgressBar is
            // true, which matters only at READY. For example, TOO_FAR with a document shows the
            // too-far hint; without a document, the hint and progress are cleared first and then
            // the too-far hint is set.
            handler.post(
                FocusBoxRunnable(
                    isAutoScanning = true,
                    documentDetected,
                    targetAlignment,
                    showProgressBar = autoCamera.isCapturingNow()
                )
            )
        }
    }

    /**
     * Callback function from AutoCaptureCamera. [AutoCaptureCamera] invoke this function everytime whenever user click the picture.
     *
     * @param unCroppedImageUri: [Uri] of original full frame Image.
     * @param boundingBox: [RectF] of original full frame image.
     */
    private fun onPictureClicked(unCroppedImageUri: Uri, boundingBox: RectF?) {
        log("onPictureClicked() called with: unCroppedImageUri = $unCroppedImageUri, boundingBox = $boundingBox")
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            return
        }

        // The progress bar is shown before loading: in manual mode through showProgressBar, and in
        // auto mode through READY with true.
        uiScope.launch(mainDispatcher) {
            runCatching {
                handler.post(
                    FocusBoxRunnable(
                        isAutoScanning = isAutoCaptureEnabled,
                        documentDetected = true,
                        TargetAlignment.READY,
                        showProgressBar = true
                    )
                )

                // Loading and onBitmapCaptured both run in ioDispatcher, and onBitmapCaptured
                // launches the crop back onto uiScope.
                withContext(ioDispatcher) {
                    val bitmap = fetchBitmap(unCroppedImageUri)
                    onBitmapCaptured(bitmap)
                }
            }.onFailure {
                // Any failure in this block clears the loader flag and rebinds the camera so that
                // another capture can follow.
                clearCaptureState()
                if (ENABLE_TRACE_CATCHING) {
                    it.printStackTrace()
                }
            }
        }
    }

    private fun onBitmapCaptured(bitmap: Bitmap?) {
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            // clearCaptureState is launched on uiScope rather than called from the IO context.
            uiScope.launch { clearCaptureState() }
            return
        }

        // This launch uses the Dispatchers.Main context of uiScope, so the crop runs on the main
        // thread. Inside apply, crop is called on the fetched bitmap, and the 10 equals
        // SCANNING_EXTRA_PADDING_PIXELS.
        uiScope.launch {
            bitmap?.apply {
                val cropBitmap =
                    crop(graphicOverlayRequired, cropView, 10)

                cropBitmap?.let { croppedBitmap ->
                    withContext(mainDispatcher) {
                        // The sheet opens 1000 ms after the crop, and the progress bar from
                        // onPictureClicked stays until then. The block resets feedback to idle,
                        // shows the review and clears both capture flags. If the screen is hidden
                        // by then, the sheet is skipped but the flags are still cleared.
                        handler.postDelayed(
                            {
                                handler.post(
                                    FocusBoxRunnable(
                                        isAutoScanning = isAutoCaptureEnabled,
                                        documentDetected = false,
                                        TargetAlignment.OUT_OF_FOCUS,
                                        showProgressBar = false
                                    )
                                )
                                showImageReviewBottomSheet(croppedBitmap)
                                appState.isDlScanningInProgress(false)
                                _autoCamera?.setCapturingNow(false)
                            },
                            1000L
                        )
                    }
                }
                // A null crop is caught by this check. A null bitmap is caught by the elvis after
                // apply, since apply otherwise returns the non-null bitmap. For example, if the
                // bitmap loads but crop returns null, there is no sheet and clearCaptureState
                // runs.
                if (cropBitmap == null) clearCaptureState()

            } ?: clearCaptureState()
        }
    }


    private fun clearCaptureState() {
        // Common recovery step: hides the loader through the isDlScanningInProgress watcher and
        // rebinds the camera use cases.
        appState.isDlScanningInProgress(false)
        _autoCamera?.bindAllUseCases()
    }

    private fun showFeedback(show: Boolean, textResId: Int) {
        log("showFeedback() called with: show = $show, textResId = $textResId")
        // When show is false, textResId is not read, so callers pass -1. Each !! throws if the
        // analysis view cannot be found.
        if (show) {
            cameraAnalysisText!!.visible()
            cameraAnalysisText!!.setText(textResId)
        } else {
            cameraAnalysisText!!.gone()
            cameraAnalysisText!!.text = ""
        }
    }

    /**
     * FocusBoxRunnable
     * Used to manage the [progressBar] and [cameraAnalysisText].
     *
     * @param isAutoScanning ==> If Yes then we are using AUTO mode, if No then we are using MANUAL mode.
     * @param documentDetected ==> If Yes then the camera detects some card else No.
     * @param targetAlignment ==> Image alignment from [TargetAlignment].
     * @param showProgressBar ==> If Yes then show [progressBar] else not.
     *
     */
    inner class FocusBoxRunnable(
        private val isAutoScanning: Boolean,
        private val documentDetected: Boolean,
        private val targetAlignment: TargetAlignment,
        private val showProgressBar: Boolean
    ) : Runnable {

        override fun run() {
            log("run: isAutoScanning: $isAutoScanning")
            log("run: documentDetected: $documentDetected")
            log("run: targetAlignment: $targetAlignment")
            log("run: showProgressBar: $showProgressBar")

            // This runnable is executed using handler, so we must check whether this fragment is visible.
            if (!this@ManualKycScanSsnFragment.isVisible) {
                logw("run: ABORT! This fragment is not visible now.")
                return
            }

            // If Scanning mode is changed from AUTO to MANUAL, we must clear feedback
            if (!isAutoScanning) {
                log("not in auto scanning mode")
                showFeedback(false, -1)
                showProgressBar(showProgressBar)
                return
            }

            // With no document, the hint and progress are cleared first, but the when below can
            // set a hint again; OUT_OF_FOCUS ends on the align hint. Alignments not listed leave
            // the hint unchanged.
            if (!documentDetected) {
                showFeedback(false, -1)
                showProgressBar(false)
            }

            // Change UI on alignment
            when (targetAlignment) {
                TargetAlignment.ALIGN, TargetAlignment.OUT_OF_FOCUS -> {
                    showFeedback(true, R.string.elevate_cam_feedback_align)
                }
                TargetAlignment.LOW_LIGHT -> {
                    showFeedback(true, R.string.elevate_low_light)
                }
                TargetAlignment.TOO_CLOSE -> {
                    showFeedback(true, R.string.elevate_cam_feedback_too_close)
                }
                TargetAlignment.TOO_FAR -> {
                    showFeedback(true, R.string.elevate_cam_feedback_too_far)
                }
                TargetAlignment.READY -> {
                    // READY with showProgressBar means a capture is being processed, so the bar
                    // replaces the hint.
                    if (showProgressBar) {
                        showProgressBar(true)
                        showFeedback(false, -1)
                    } else {
                        showProgressBar(false)
                        showFeedback(true, R.string.elevate_cam_feedback_hold_tight)
                    }
                }
                TargetAlignment.IN_FOCUS -> {
                    showFeedback(true, R.string.elevate_cam_feedback_hold_tight)
                }
                else -> {}
            }
        }

        /**
         * showProgressBar
         * Shows and animates the [progressBar], or hides it.
         *
         * @param state : if YES then show progress bar other wise hide.
         */
        private fun showProgressBar(state: Boolean) {
            // progressBar is found in the activity on every call; if it is absent, the ?. calls do
            // nothing. The animation restarts each time the bar is shown.
            if (state) {
                progressBar?.visibility = FrameLayout.VISIBLE
                progressBar?.startProgressBarAnimation()
            } else {
                progressBar?.visibility = FrameLayout.GONE
            }
        }
    }

    /**
     * Looked up among the activity's views, not this fragment's, on every read.
     */
    private val progressBar get() = (requireActivity().vid(R.id.capture_progressbar) as CircleCheckProgressBar?)

    /**
     * Read from featureManager on each access, so each FocusBoxRunnable post that uses it sees the
     * current auto-mode flag.
     */
    private val isAutoCaptureEnabled get() = featureManager.isCaptureKycByAutoMode()

    private fun setUpManualCaptureUI() {
        // The manual capture button follows its own flag, separate from the auto-mode flag, so
        // both modes or neither may be on.
        if (featureManager.isCaptureKycByManualMode()) {
            captureBtn.visible()
        } else {
            captureBtn.gone()
        }
    }

    private fun getScanAttempt(captureType: String) {
        // The side and document are fixed to "Front" and "SSN"; captureType is "Manual" or
        // "Automatic".
        BOAnalyticsManager.scanAttempt(
            captureType,
            "Front",
            "SSN",
            appState.source
        )
    }

    private fun showImageReviewBottomSheet(it: Bitmap) {
        log("showImageReviewBottomSheet() called with: it = $it")
        if (!isVisible) {
            logw("showImageReviewBottomSheet: ABORT! This fragment is not visible now.")
            return
        }

        // Whether the capture was manual picks the analytics label, and the flag is then reset for
        // the next capture.
        if (autoCamera.isCaptureManually()) {
            getScanAttempt("Manual")
        } else {
            getScanAttempt("Automatic")
        }
        autoCamera.setIsCaptureManually(false)

        // runOnUiThread runs the block at once when already on the UI thread. Any previous sheet
        // is dismissed before the new one is stored, and closing the new one rebinds the camera
        // use cases for another capture.
        requireActivity().runOnUiThread {
            dismissReviewBottomSheet()
            val activity = requireActivity()
            _reviewBottomSheet = ReviewBottomSheet(activity).apply {
                setImageInReview(it)
                show()

                setOnDismissListener {
                    _autoCamera?.bindAllUseCases()
                }
            }
        }
    }

    private fun showRationaleDialog() {
        if (isVisible) {
            if (isPermissionRationaleDialogVisible()) {
                //Check with old dialog object if it's visible, no need to show again
                return
            }
            // The dialog is not cancelable, and the last setCanceledOnTouchOutside call passes
            // false, so on screen it closes through its buttons. Every dismissal shows the
            // camera-denied hint.
            requireActivity().runOnUiThread {
                _permissionDeniedDialog = Dialog(
                    requireContext(),
                    R.style.ElevateCustomDialog
                ).apply {
                    setContentView(R.layout.onboarding_camera_permission_alert_dialog)
                    window?.apply {
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    setCanceledOnTouchOutside(true)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setOnDismissListener {
                        showFeedback(
                            true,
                            R.string.elevate_camera_access_denied
                        )
                    }
                }
                val dialogCameraPermissionMessage: TextView? =
                    _permissionDeniedDialog?.findViewById(R.id.onboarding_enable_camera_acess_txt)
                val onbordingCameraAccessPermissionDescription: TextView? =
                    _permissionDeniedDialog?.findViewById(R.id.onbording_camera_access_permission_description)

                dialogCameraPermissionMessage?.apply {
                    this.setFont(elevateSecondaryTitleFont)
                    this.setTextColor(elevateTextPrimaryColor)
                }

                onbordingCameraAccessPermissionDescription?.apply {
                    this.setFont(elevatePrimaryRegularFont)
                    this.setTextColor(elevateEditTextSecondaryTextColor)
                }

                val textSetting: TextView? =
                    _permissionDeniedDialog?.findViewById(R.id.onbording_setting)
                val joinManuallyBtn: TextView? =
                    _permissionDeniedDialog?.findViewById(R.id.onboarding_join_manually_btn)

                textSetting?.apply {
                    this.setFont(elevatePrimaryBtnTextFont)
                    this.setTextColor(elevateTextOnPrimaryColor)
                }
                joinManuallyBtn?.apply {
                    this.setFont(elevateSecondaryBtnTextFont)
                    this.setTextColor(elevateButtonSecondaryColor)
                }

                // Join manually only closes the dialog, leaving the camera-denied hint on screen.
                joinManuallyBtn?.setOnClickListener {
                    _permissionDeniedDialog?.dismiss()
                }

                // Opens this app's page in system settings. On return, onResume re-checks the
                // permission and builds the camera if it was granted.
                textSetting?.setOnClickListener {
                    _permissionDeniedDialog?.dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts(
                        "package",
                        requireActivity().packageName,
                        null
                    )
                    startActivity(intent)
                    _permissionDeniedDialog?.dismiss()
                }
                _permissionDeniedDialog?.show()
            }
        }
    }

    private fun isPermissionRationaleDialogVisible(): Boolean {
        // The null check runs first, so isShowing!! is only reached for a dialog that exists.
        return _permissionDeniedDialog != null && _permissionDeniedDialog?.isShowing!!
    }

    private fun showScanErrorDialog(errorMessage: String): Result<Unit> {
        return runCatching {
            // Any earlier error dialog is dismissed so one is tracked at a time. runCatching turns
            // exceptions, such as requireContext after detach, into a failed Result, which
            // onFailure only prints when trace catching is on.
            _autoScanErrorDialog?.dismiss()
            _autoScanErrorDialog = HttpDialog(
                requireContext(),
                object : HttpDialogCallBack {
                    // Try again restarts the SSN front scan, and cancel goes back a screen.
                    override fun topButtonClick() {
                        this@ManualKycScanSsnFragment.tryAgainButtonClick()
                    }

                    override fun bottomButtonClick() {
                        appState.backToPreviousScreen()
                    }

                },
                getString(R.string.elevate_try_scan_again),
                getString(R.string.elevate_cancel),
                getString(R.string.elevate_oops),
                errorMessage,
                HttpTopBttnFlow.ENTER_DETAIL_MANUALLY
            ).apply {
                show()
            }
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) {
                it.printStackTrace()
            }
        }
    }

    private fun tryAgainButtonClick() {
        // Returns to the request state, which bindState maps to CAPTURING_FRONT_SCAN.
        appState.setState(State.REQUEST_MANUAL_KYC_SSN_FRONT_SCAN)
    }

    private fun showInternetError() {
        // Retry calls startScanProcess, which checks connectivity again. Cancel hides the white
        // background and loader, clears the upload flag and goes back.
        elevateActivity?.showNoInternetDialog(
            onRetryButtonClick = {
                startScanProcess()
            },
            onCancelClick = {
                binding.elevateScanWhiteBg.gone()
                requireElevateActivity().enableLoader(false, false, false)
                elevateActivity?.dismissNoInternetDialog()
                appState.isScanDLApiInProgress(false)
                appState.backToPreviousScreen()
            }
        )
    }

    private fun observeScanResult() {
        // A null value is skipped; only a real result records SSN success and moves on.
        appState.uploadBitmapResult.observe(viewLifecycleOwner) { result ->
            result ?: run {
                logw("ABORT! result is null")
                return@observe
            }
            BOElevate.sendLog(
                "Success",
                getString(R.string.elevateUploadAndScan)
            )
            // The upload flag and SSN status are set before proceedToNextScreen leaves this
            // screen.
            appState.isScanDLApiInProgress(false)
            appState.captureUploadSSNStatus(true)
            binding.elevateScanWhiteBg.gone()
            appState.proceedToNextScreen()
        }
    }

    private fun dismissAllDialogs() {
        // Called from onDestroyView so no dialog or sheet outlives its view.
        log("dismissAllDialogs() called")
        _permissionDeniedDialog?.dismiss()
        _autoScanErrorDialog?.dismiss()
        dismissReviewBottomSheet()
    }

    private fun dismissReviewBottomSheet() {
        log("dismissReviewBottomSheet() called")
        _reviewBottomSheet?.apply {
            dismiss()
        }
    }

    private fun bindState(it: State) {
        log("bindState() called with: it = $it")
        // Only the front-scan request and READY_FOR_SCANNING act here; every other state is logged
        // as unhandled.
        when (it) {
            State.REQUEST_MANUAL_KYC_SSN_FRONT_SCAN -> {
                appState.setState(State.CAPTURING_FRONT_SCAN)
            }
            State.READY_FOR_SCANNING -> {
                // Observers attach once per view, but startScanProcess runs on each
                // READY_FOR_SCANNING.
                if (!scanObserversAttached) {
                    scanObserversAttached = true
                    observeScanResult()
                    observeScanError()
                }
                startScanProcess()
            }
            else -> {
                loge("bindState: Unhandled case: $it")
            }
        }
    }

    private fun observeScanError() {
        // A null error is skipped. A real error clears the upload flag, records SSN failure and
        // hides the loader before handleError decides on a dialog.
        appState.uploadBitmapError.observe(viewLifecycleOwner) { error ->
            error ?: run {
                logw("ABORT! result is null")
                return@observe
            }
            appState.isScanDLApiInProgress(false)
            binding.elevateScanWhiteBg.gone()
            appState.captureUploadSSNStatus(false)
            hideElevateLoader()
            handleError(error)
        }
    }

    private fun startScanProcess() {
        // The white background and loader cover the preview, the upload flag is set, and the
        // camera is stopped (a no-op when none was built) before uploading.
        binding.elevateScanWhiteBg.visible()
        appState.isScanDLApiInProgress(true)
        requireElevateActivity().enableLoader(false, false, true)
        _autoCamera?.stop()
        // Online: upload and return, with the outcome arriving through the observers. Offline: the
        // no-internet dialog, whose retry re-enters here.
        if (isInternetEnabled()) {
            BOElevate.sendLog(
                "Upload and Verify the scanned items",
                getString(R.string.elevateUploadAndScan)
            )
            appState.uploadScanBitmap()
            return
        }
        showInternetError()
    }

    private fun handleError(it: Throwable?) {
        log("handleError() called with: it = $it")

        // A null error fails this test and goes to the else branch.
        if (it?.isInternetException() == true) {
            BOAnalyticsManager.connectivityLoss(
                appState.currentState.toString()
            )
            BOElevate.sendLog(
                getString(R.string.elevate_no_internet_connectionn),
                getString(R.string.elevateUploadAndScan)
            )

            showInternetError()
        } else {
            // The message falls back to an empty string when it is missing.
            BOAnalyticsManager.scanFailure(
                it?.message ?: "",
                "SSN",
                appState.source
            )
            BOElevate.sendLog(
                "Verify Scanned Item failed",
                getString(R.string.elevateUploadAndScan))

            val registrationType = if(appState.isKycFlow()) RegistrationType.KYC else RegistrationType.AUTOMATIC

            // Only ScanImageUploadException gets the inline error event and the retry dialog;
            // other errors are reported and logged only.
            when (it) {
                is ScanImageUploadException -> {
                    BOAnalyticsManager.viewInlineErrorEvent(StepName.SSNSCAN, it.messageString, registrationType)
                    showScanErrorDialog(getString(R.string.elevate_upload_api_error))
                }
            }
        }
    }

    /**
     * Applies the configured fonts and colors to this screen's views.
     **/
    inner class Style {
        /**
         * Styles the banner, loader title and subtitle, loader tint and analysis text from config
         * fonts and colors. onViewCreated runs it first, as it needs only binding.
         */
        fun applyStyle() {
            binding.apply {
                // Top Banner
                elevateTvPaScanInfo.apply {
                    setElevateTextOnPrimaryColor()
                    setFont(elevatePrimarySemiBoldFont)
                }

                // SCAN LOADER
                elevateScanLoaderTv.apply {
                    setTextPrimaryColor()
                    setFontAndSize(elevateLoaderTitleBoldFont, elevateHeaderTitleFontSize)
                }

                elevateScanLoaderSubTv.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateEditTextInfoTextColor
                        )
                    )
                    setFont(elevatePrimaryRegularFont)
                }

                elevateLoaderProgressbar.apply {
                    indeterminateTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateButtonSecondaryColor
                        )
                    )
                }

                // Others
                val shape = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.onboarding_camera_analysis_bg
                ) as GradientDrawable?
                shape?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        elevateScanInfoBackgroundColor
                    )
                )

                onboardingCameraAnalysis.apply {
                    // A missing drawable leaves the analysis view with a null background.
                    setBackground(shape)
                    setFont(elevatePrimaryBoldFont)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateScanInfoTextColor
                        )
                    )
                }
            }
        }
    }
}
