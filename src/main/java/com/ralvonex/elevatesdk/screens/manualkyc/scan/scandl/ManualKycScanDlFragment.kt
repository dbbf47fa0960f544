/*
 * Captures the front and back of the DL document in the manual KYC flow and uploads the result. On
 * each onResume it checks camera permission and, once granted, builds an AutoCaptureCamera over
 * the crop view. The camera's detection callback drives the on-screen feedback through
 * FocusBoxRunnable and starts a capture when alignment is READY. The captured file is loaded,
 * cropped to the overlay and shown in a ReviewBottomSheet one second later. Steps arrive from
 * appState.state through bindState. READY_FOR_SCANNING starts the upload, whose result or error
 * LiveData either moves on or leads to a retry dialog.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scandl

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.ralvonex.elevatesdk.common.connectivity.isInternetEnabled
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextInfoTextColor
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateLoaderTitleBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateScanInfoBackgroundColor
import com.ralvonex.elevatesdk.config.elevateScanInfoTextColor
import com.ralvonex.elevatesdk.config.elevateScanTransparentBg
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.config.elevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.customviews.CircleCheckProgressBar
import com.ralvonex.elevatesdk.databinding.ElevateFragmentManualKycScanDlBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import com.ralvonex.elevatesdk.screens.review.ReviewBottomSheet
import com.ralvonex.elevatesdk.screens.setElevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Works on the activity's shared appState. The view-bound fields below are cleared in
 * onDestroyView, while job and the permission launcher last for the whole fragment.
 */
internal class ManualKycScanDlFragment : ElevateBaseFragment() {

    /**
     * With a SupervisorJob, one failed coroutine in uiScope does not cancel its siblings.
     * onDestroy cancels it, which ends any pending fetch or crop.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The dialogs and the sheet are kept so a new one can dismiss the old one, and so
     * dismissAllDialogs can close them all.
     */
    private var _autoScanErrorDialog: HttpDialog? = null
    private var _reviewBottomSheet: ReviewBottomSheet? = null
    /**
     * Null until the block posted by initAutoCamera runs. A non-null value is what stops later
     * onResume calls from building a second camera. onDestroyView resets it, so a new view gets a
     * new camera.
     */
    private var _autoCamera: AutoCaptureCamera? = null
    private var _permissionDeniedDialog: Dialog? = null
    /**
     * Set in onCreateView from the binding and read through _graphicOverlay, which throws once
     * this is null.
     */
    private var graphicOverlay: GraphicOverlay? = null

    private var _binding: ElevateFragmentManualKycScanDlBinding? = null
    /**
     * Registered in onCreate because registerForActivityResult may not be called once the fragment
     * is past CREATED.
     */
    private lateinit var _requestPermissionsLauncher: ActivityResultLauncher<String>

    /**
     * Main-looper handler for FocusBoxRunnable posts and the one-second review delay. The posted
     * runnables re-check isVisible when they run, because they can outlive the view.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set from the permission callback. It becomes true after a denial, so the next permission
     * check shows the rationale dialog instead of prompting again. A grant sets it back to false.
     */
    private var isCameraDontAllowedClicked = false

    /**
     * stepNameScan and scanAttemptSide are set only by setupTitle for the side being captured.
     * They stay null until a CAPTURING_* state arrives, and the analytics that need them are
     * skipped until then.
     */
    private var stepNameScan: StepName? = null
    private var scanAttemptSide: String? = null
    /**
     * Keeps the upload observers to one pair per view. onDestroyView clears it so the next view
     * registers them again with its own viewLifecycleOwner.
     */
    private var scanObserversRegistered = false

    private fun bindState(it: State) {
        log("bindState() called with: it = $it")
        when (it) {
            // A request state is mapped straight to its capturing state; it is the CAPTURING_*
            // branch below that sets the title and side.
            State.REQUEST_MANUAL_KYC_DL_FRONT_SCAN -> appState.setState(State.CAPTURING_FRONT_SCAN)
            State.REQUEST_MANUAL_KYC_DL_BACK_SCAN -> appState.setState(State.CAPTURING_BACK_SCAN)
            State.CAPTURING_FRONT_SCAN, State.CAPTURING_BACK_SCAN -> setupTitle(it)
            State.READY_FOR_SCANNING -> {
                // The observers are added only on the first READY_FOR_SCANNING for this view, but
                // startScanProcess runs every time this state arrives.
                if (!scanObserversRegistered) {
                    scanObserversRegistered = true
                    observeScanResult()
                    observeScanError()
                }
                startScanProcess()
            }
            else -> loge("bindState: Unhandled case: $it")
        }
    }

    private fun setupTitle(it: State) {
        log("setupTitle() called with: it = $it")

        // FRONT pairs StepName.FRONT_SCAN with "Front", and BACK pairs BACK_SCAN with "Back".
        // handleError and getScanAttempt read these values later.
        binding.elevateFrontBackHeaderTv.apply {
            when (it) {
                State.CAPTURING_FRONT_SCAN -> {
                    stepNameScan = StepName.FRONT_SCAN
                    text = getString(R.string.elevate_front)
                    scanAttemptSide = "Front"
                }
                State.CAPTURING_BACK_SCAN -> {
                    stepNameScan = StepName.BACK_SCAN
                    text = getString(R.string.elevate_back)
                    scanAttemptSide = "Back"
                }
                else -> loge("This condition must have not been triggered. Something went wrong!")
            }
        }
    }

    /**
     * The camera, once initAutoCamera has built it, stops before the upload. When offline, the dialog's retry runs this whole method
     * again.
     */
    private fun startScanProcess() {
        // The white background and the loader cover the preview during the upload. Stopping the
        // camera keeps detection from capturing meanwhile, and the ?. makes this do nothing when
        // no camera was built.
        binding.elevateScanWhiteBg.visible()
        // This flag is cleared on every outcome: the result observer, the error observer, and the
        // cancel button of the offline dialog.
        appState.isScanDLApiInProgress(true)
        requireElevateActivity().enableLoader(false, false, true)
        _autoCamera?.stop()
        if (!isInternetEnabled()) {
            showInternetError()
        } else {
            BOElevate.sendLog("Upload and Verify the scanned items", getString(R.string.elevateUploadAndScan))
            // The outcome arrives later through uploadBitmapResult or uploadBitmapError, which
            // bindState observes once per view.
            appState.uploadScanBitmap()
        }
    }

    private fun observeScanResult() {
        appState.uploadBitmapResult.observe(viewLifecycleOwner) {
            // A null value carries no result and is skipped, so only a real upload result moves
            // the flow on.
            if (it == null) {
                logw("ABORT! result is null")
                return@observe
            }
            BOElevate.sendLog("Success", getString(R.string.elevateUploadAndScan))
            // The in-progress flag is cleared and the DL status recorded before
            // proceedToNextScreen leaves this screen.
            appState.isScanDLApiInProgress(false)
            appState.captureUploadDlStatus(true)
            binding.elevateScanWhiteBg.gone()
            appState.proceedToNextScreen()
        }
    }

    private fun observeScanError() {
        appState.uploadBitmapError.observe(viewLifecycleOwner) {
            // Null errors are skipped, as in observeScanResult.
            if (it == null) {
                logw("ABORT! result is null")
                return@observe
            }
            appState.isScanDLApiInProgress(false)
            binding.elevateScanWhiteBg.gone()
            // A failed DL upload is recorded and the loader hidden before handleError may show a
            // dialog over the screen.
            appState.captureUploadDlStatus(false)
            hideElevateLoader()
            handleError(it)
        }
    }

    private fun handleError(it: Throwable?) {
        log("handleError() called with: it = $it")

        // The == true comparison sends a null Throwable to the else branch.
        if (it?.isInternetException() == true) {
            BOAnalyticsManager.connectivityLoss(appState.currentState.toString())
            BOElevate.sendLog(getString(R.string.elevate_no_internet_connectionn), getString(R.string.elevateUploadAndScan))
            showInternetError()
        } else {
            // The failure message falls back to an empty string when the error or its message is
            // null.
            BOAnalyticsManager.scanFailure(it?.message ?: "", "DL", appState.source)
            BOElevate.sendLog("Verify Scanned Item failed", getString(R.string.elevateUploadAndScan))
            // Only ScanImageUploadException gets the inline error event and the retry dialog; any
            // other error is reported to analytics and logged, with no dialog.
            val type = if (appState.isKycFlow()) RegistrationType.KYC else RegistrationType.AUTOMATIC
            if (it is ScanImageUploadException) {
                // The inline error event needs a step, so it is skipped when no capturing state
                // has set one yet.
                stepNameScan?.let { step ->
                    BOAnalyticsManager.viewInlineErrorEvent(step, it.messageString, type)
                }
                showScanErrorDialog(getString(R.string.elevate_upload_api_error))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Result of the system permission prompt. A denial is remembered for the next onResume. A
        // grant clears the placeholder background and builds the camera right away.
        _requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            isCameraDontAllowedClicked = !isGranted
            if (isGranted) {
                binding.graphicOverlay.background = null
                initAutoCamera()
            }
        }
    }

    private fun initAutoCamera() {
        log("initAutoCamera() called")
        log("initAutoCamera: _cropView.width: ${_cropView?.width}")
        log("initAutoCamera: _cropView.height: ${_cropView?.height}")
        // The crop view has to be laid out before its size can be used
        _cropView?.post {
            log("initAutoCamera(): post(): called")

            // The posted block may run after the user has left the screen; in that case the build
            // is skipped.
            if (!isVisible) {
                logw("fragment is not visible")
                return@post
            }

            // onResume calls this every time, and the null check keeps one camera per view.
            if (_autoCamera != null) {
                logw("autoCamera is already initialized")
                return@post
            }

            // The overlay receives the transparent scan color and the laid-out crop height, then
            // width, in that order.
            binding.graphicOverlay.setColor(
                ResourcesCompat.getColor(resources, elevateScanTransparentBg, null),
                binding.onboardingCropView.height,
                binding.onboardingCropView.width)

            // Resets the feedback to idle. In auto mode this clears everything and then shows the
            // align hint. In manual mode it hides the hint and the progress bar.
            handler.post(
                FocusBoxRunnable(isAutoCaptureEnabled(), false, TargetAlignment.OUT_OF_FOCUS, false))

            setUpManualCaptureUI()

            // The literal tuning values equal this package's SCANNING_PROXIMITY_MARGIN,
            // SCANNING_STABILITY_THRESHOLD and SCANNING_MINIMUM_BRIGHTNESS. Each !! throws if its
            // view is missing from the layout.
            _autoCamera = AutoCaptureCamera(
                requireContext(),
                viewLifecycleOwner,
                _cropView?.width!!,
                _cropView?.height!!,
                _graphicOverlay,
                _previewView!!,
                captureBtn!!,
                flashIv!!,
                false,
                proximityMargin = 70f,
                stabilityThreshold = 5,
                enableAnalysisLogs = true,
                minimumBrightness = 30
            )

            // From here on, the requireNotNull getter autoCamera returns the instance just stored
            // in _autoCamera.
            autoCamera.init()
            autoCamera.setCallback(::onDocumentDetected)
            // The auto-mode flag is read once here, so a later flag change does not reach this
            // camera.
            autoCamera.setAutoScanningEnabled(isAutoCaptureEnabled())
            autoCamera.setPictureClickListener(::onPictureClicked)
        }
    }

    private fun setUpManualCaptureUI() {
        // Button visibility follows the manual-mode flag on its own, apart from the auto-mode
        // flag, so both modes or neither may be on.
        if (featureManager.isCaptureKycByManualMode()) {
            captureBtn.visible()
        } else {
            captureBtn.gone()
        }
    }

    private fun showInternetError() {
        // Retry re-runs startScanProcess, which checks connectivity again and either uploads or
        // shows this dialog once more. Cancel undoes what startScanProcess set up (white
        // background, loader, in-progress flag) and then goes back.
        elevateActivity?.showNoInternetDialog({
            startScanProcess()
        }, {
            binding.elevateScanWhiteBg.gone()
            requireElevateActivity().enableLoader(false, false, false)
            elevateActivity?.dismissNoInternetDialog()
            appState.isScanDLApiInProgress(false)
            appState.backToPreviousScreen()
        })
    }

    private fun tryAgainButtonClick() {
        // Retry always restarts at the front-scan request, whichever side failed; bindState maps
        // it to CAPTURING_FRONT_SCAN.
        appState.setState(State.REQUEST_MANUAL_KYC_DL_FRONT_SCAN)
    }

    private fun showScanErrorDialog(popupText: String): Result<Unit> {
        return try {
            // Any earlier error dialog is dismissed first, so at most one is tracked in
            // _autoScanErrorDialog.
            _autoScanErrorDialog?.dismiss()

            val tryAgainText = getString(R.string.elevate_try_scan_again)
            val cancelText = getString(R.string.elevate_cancel)
            val title = getString(R.string.elevate_oops)

            _autoScanErrorDialog = HttpDialog(
                requireContext(),
                object : HttpDialogCallBack {
                    // Cancel leaves this screen, and try again restarts the capture through
                    // tryAgainButtonClick.
                    override fun bottomButtonClick() {
                        appState.backToPreviousScreen()
                    }

                    override fun topButtonClick() {
                        tryAgainButtonClick()
                    }
                },
                tryAgainText,
                cancelText,
                title,
                popupText,
                HttpTopBttnFlow.ENTER_DETAIL_MANUALLY
            ).apply {
                show()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (ENABLE_TRACE_CATCHING) {
                e.printStackTrace()
            }
            Result.failure(e)
        }
    }

    private fun checkCameraPermission() {
        val permissionStatus = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA)
        // When permission is denied, no camera is built. The overlay shows a placeholder image
        // over color 0, which is fully transparent. A manual-mode runnable clears the hint and the
        // progress bar.
        if (permissionStatus == PackageManager.PERMISSION_DENIED) {
            handler.post(
                FocusBoxRunnable(false, false, TargetAlignment.OUT_OF_FOCUS, false)
            )
            binding.graphicOverlay.background =
                ResourcesCompat.getDrawable(resources, R.drawable.elevate_background_img, null)
            binding.graphicOverlay.setColor(0)

            // The custom dialog shows when the system says a rationale is due, or after a denial
            // on this screen. Only otherwise is the system prompt launched, and its answer reaches
            // the callback registered in onCreate.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                getString(R.string.elevate_camera_access_rationale)
                showRationaleDialog()
            } else if (isCameraDontAllowedClicked) {
                showRationaleDialog()
            } else {
                _requestPermissionsLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            // When permission is granted, the placeholder is cleared. initAutoCamera skips the
            // build if a camera already exists, so repeated resumes keep the same camera.
            binding.graphicOverlay.background = null
            initAutoCamera()
        }
    }

    private fun showRationaleDialog() {
        if (!isVisible) {
            return
        }

        // Repeated onResume calls while the dialog is up would stack dialogs; this check keeps a
        // single one.
        if (isPermissionRationaleDialogVisible()) {
            return
        }

        // runOnUiThread runs the block at once when the caller is already on the UI thread.
        requireActivity().runOnUiThread {
            _permissionDeniedDialog = Dialog(requireContext(), R.style.ElevateCustomDialog).apply {
                setContentView(R.layout.onboarding_camera_permission_alert_dialog)
            }
            _permissionDeniedDialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            _permissionDeniedDialog?.apply {
                setCanceledOnTouchOutside(true)
                // The dialog is not cancelable, and the last setCanceledOnTouchOutside call passes
                // false, so neither back nor an outside touch closes it; on screen it closes
                // through its buttons.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // Every dismissal, from either button or from dismissAllDialogs, puts the
                // camera-denied hint into the analysis text.
                setOnDismissListener {
                    showFeedback(true, R.string.elevate_camera_access_denied)
                }
            }

            val titleTv = _permissionDeniedDialog?.findViewById<TextView>(R.id.onboarding_enable_camera_acess_txt)
            val descriptionTv =
                _permissionDeniedDialog?.findViewById<TextView>(R.id.onbording_camera_access_permission_description)
            titleTv?.apply {
                setFont(elevateSecondaryTitleFont)
                setTextColor(elevateTextPrimaryColor)
            }
            descriptionTv?.apply {
                setFont(elevatePrimaryRegularFont)
                setTextColor(elevateEditTextSecondaryTextColor)
            }

            val settingBtn = _permissionDeniedDialog?.findViewById<TextView>(R.id.onbording_setting)
            val joinManuallyBtn = _permissionDeniedDialog?.findViewById<TextView>(R.id.onboarding_join_manually_btn)
            settingBtn?.apply {
                setFont(elevatePrimaryBtnTextFont)
                setTextColor(elevateTextOnPrimaryColor)
            }
            joinManuallyBtn?.apply {
                setFont(elevateSecondaryBtnTextFont)
                setTextColor(elevateButtonSecondaryColor)
            }

            // Join manually only closes the dialog, which leaves the camera-denied hint on screen.
            joinManuallyBtn?.setOnClickListener {
                _permissionDeniedDialog?.dismiss()
            }
            // Opens this app's details page in system settings. When the user returns, onResume
            // re-runs checkCameraPermission, so a permission granted there builds the camera.
            settingBtn?.setOnClickListener {
                _permissionDeniedDialog?.dismiss()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(intent)
                _permissionDeniedDialog?.dismiss()
            }

            _permissionDeniedDialog?.show()
        }
    }

    private fun getScanAttempt(captureType: String) {
        // Nothing is sent until setupTitle has set a side. captureType is "Manual" or "Automatic",
        // as chosen in showImageReviewBottomSheet.
        scanAttemptSide?.let { side ->
            BOAnalyticsManager.scanAttempt(
                captureType, side, "DL", appState.source)
        }
    }

    private fun dismissReviewBottomSheet() {
        log("dismissReviewBottomSheet() called")
        _reviewBottomSheet?.dismiss()
    }

    private fun dismissAllDialogs() {
        // Called from onDestroyView so no dialog or sheet outlives the view it was built for.
        log("dismissAllDialogs() called")
        _permissionDeniedDialog?.dismiss()
        _autoScanErrorDialog?.dismiss()
        dismissReviewBottomSheet()
    }

    /**
     * requireNotNull throws IllegalArgumentException before onCreateView and after onDestroyView,
     * so any callback that touches binding must run while the view exists.
     */
    private val binding
        get() = requireNotNull(_binding)

    /**
     * Throws until the posted block in initAutoCamera has built the camera, and again after
     * onDestroyView. Code that may run earlier uses _autoCamera?. instead.
     */
    private val autoCamera
        get() = requireNotNull(_autoCamera)

    /**
     * These getters look the view up by id on every read instead of caching it. They can yield
     * null, hence the !! and ?. at call sites.
     */
    private val captureBtn
        get() = viv(R.id.onboarding_capture_button)

    private val _cameraAnalysisText
        get() = vit(R.id.onboarding_camera_analysis)

    private val _cropView
        get() = vid<View>(R.id.onboarding_crop_view)

    private val flashIv
        get() = vii(R.id.onboarding_flash_iv)

    /**
     * Unlike the lookups around it, this throws rather than returning null once onDestroyView has
     * cleared graphicOverlay.
     */
    private val _graphicOverlay
        get() = requireNotNull(graphicOverlay)

    private val _previewView
        get() = vid(R.id.onboarding_camera_feed) as PreviewView?

    private val progressBar
        get() = requireActivity().vid(R.id.capture_progressbar) as CircleCheckProgressBar?

    inner class Style {
        // Applies config fonts and colors to the header, banner, loader texts, loader tint and
        // analysis text. It needs only binding, which is why onViewCreated calls it first.
        fun applyStyle() {
            binding.apply {

                elevateFrontBackHeaderTv.setTitleTextColor(elevateTextPrimaryColor)

                elevateTvPaScanInfo.setElevateTextOnPrimaryColor()
                elevateTvPaScanInfo.setFont(elevatePrimarySemiBoldFont)

                elevateScanLoaderTv.setTextPrimaryColor()
                elevateScanLoaderTv.setFontAndSize(
                    elevateLoaderTitleBoldFont, elevateHeaderTitleFontSize)

                elevateScanLoaderSubTv.setTextColor(
                    ContextCompat.getColor(requireContext(), elevateEditTextInfoTextColor))
                elevateScanLoaderSubTv.setFont(elevatePrimaryRegularFont)

                elevateLoaderProgressbar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor))

                // If the drawable is missing, background is null and the analysis view is left
                // without a background.
                val background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.onboarding_camera_analysis_bg) as GradientDrawable?
                background?.setTint(ContextCompat.getColor(requireContext(), elevateScanInfoBackgroundColor))

                onboardingCameraAnalysis.apply {
                    this.background = background
                    setFont(elevatePrimaryBoldFont)
                    setTextColor(
                        ContextCompat.getColor(requireContext(), elevateScanInfoTextColor))
                }
            }
        }
    }

    private fun isPermissionRationaleDialogVisible(): Boolean {
        // Returns false when no dialog has been built yet.
        return _permissionDeniedDialog?.isShowing == true
    }

    private fun isAutoCaptureEnabled(): Boolean {
        // Read from featureManager on every call, so a flag change applies to the next runnable
        // post or camera build.
        return featureManager.isCaptureKycByAutoMode()
    }

    private fun onDocumentDetected(
        documentDetected: Boolean,
        targetAlignment: TargetAlignment,
        boundingBox: RectF,
        originalBitmap: Bitmap?
    ) {
        log("onDocumentDetected:  Detected = $documentDetected, alignment = $targetAlignment", true)

        // Detection callbacks can still arrive after the screen is hidden; they are dropped then.
        if (!isVisible) {
            logw("onDocumentDetected: ABORT! This fragment is not visible now.")
            return
        }

        // Capture path: a document seen at READY or IN_FOCUS while no capture is running. IN_FOCUS
        // only posts the hold-tight hint; READY also captures. For example, IN_FOCUS and then a
        // later READY gives the hint, then the capture.
        if (documentDetected &&
            (targetAlignment == TargetAlignment.READY ||
                    targetAlignment == TargetAlignment.IN_FOCUS) &&
            !autoCamera.isCapturingNow()) {

            handler.post(
                FocusBoxRunnable(true, true, targetAlignment, false)
            )

            if (targetAlignment == TargetAlignment.READY) {
                log("Capturing Now")

                // The flags are set before clickPicture so the loader shows and any further READY
                // callback fails the isCapturingNow test. The onPictureClicked pipeline clears
                // them again.
                appState.isDlScanningInProgress(true)
                autoCamera.setCapturingNow(true)
                autoCamera.clickPicture(boundingBox)
            }

        } else {
            // Every other case only refreshes feedback. While a capture runs, showProgressBar is
            // true, which changes the display only when alignment is READY; with no document, both
            // the hint and the progress bar are cleared first.
            handler.post(
                FocusBoxRunnable(true, documentDetected, targetAlignment, autoCamera.isCapturingNow())
            )
        }
    }

    private fun onPictureClicked(unCroppedImageUri: Uri, boundingBox: RectF?) {
        log("onPictureClicked() called with: unCroppedImageUri = $unCroppedImageUri, boundingBox = $boundingBox")

        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            return
        }

        // The progress bar is shown before the slow work. In manual mode the runnable shows it
        // from showProgressBar; in auto mode, READY with true shows it.
        uiScope.launch(mainDispatcher) {
            try {
                handler.post(
                    FocusBoxRunnable(isAutoCaptureEnabled(), true, TargetAlignment.READY, true)
                )
                // fetchBitmap and onBitmapCaptured both run in ioDispatcher, and onBitmapCaptured
                // hands the crop back to uiScope.
                withContext(ioDispatcher) {
                    val bitmap = fetchBitmap(unCroppedImageUri)
                    onBitmapCaptured(bitmap)
                }
            } catch (e: Throwable) {
                // CancellationException is rethrown so that cancelling job in onDestroy ends the
                // coroutine instead of being treated as a failed capture.
                if (e is CancellationException) throw e
                if (ENABLE_TRACE_CATCHING) {
                    e.printStackTrace()
                }
                // On failure, the loader flag is cleared, the camera use cases are rebound and the
                // feedback returns to idle, so the user can capture again.
                clearCaptureState()
                handler.post(
                    FocusBoxRunnable(isAutoCaptureEnabled(), false, TargetAlignment.OUT_OF_FOCUS, false)
                )
            }
        }
    }

    /**
     * Runs from the IO context; the launch moves the work back onto uiScope. A null bitmap, a
     * crop that returns null or a hidden fragment ends the flow without the review sheet and
     * clears the capturing flags.
     */
    private fun onBitmapCaptured(fetchBitmap: Bitmap?) {
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            // clearCaptureState is launched on uiScope rather than run from the IO context.
            uiScope.launch { clearCaptureState() }
            return
        }

        // This launch uses the Dispatchers.Main context of uiScope, so crop runs on the main
        // thread. The 10 equals SCANNING_EXTRA_PADDING_PIXELS.
        uiScope.launch {
            // let returns the withContext result, which is the Boolean from postDelayed, so the
            // elvis branch runs only when the bitmap or the crop is null. For example, if
            // fetchBitmap returns null, the crop is skipped and clearCaptureState runs.
            fetchBitmap?.crop(_graphicOverlay, _cropView, 10)?.let { croppedBitmap ->
                withContext(mainDispatcher) {
                    // The sheet opens 1000 ms after the crop, and the progress bar from
                    // onPictureClicked stays until then. The block resets the feedback, shows the
                    // review and clears both capture flags. If the screen was hidden meanwhile,
                    // the sheet is skipped but the flags are still cleared.
                    handler.postDelayed({
                        handler.post(
                            FocusBoxRunnable(isAutoCaptureEnabled(), false, TargetAlignment.OUT_OF_FOCUS, false)
                        )
                        showImageReviewBottomSheet(croppedBitmap)
                        appState.isDlScanningInProgress(false)
                        _autoCamera?.setCapturingNow(false)
                    }, 1000L)
                }
            } ?: clearCaptureState()
        }
    }

    private fun clearCaptureState() {
        // Shared recovery step: hides the loader through the isDlScanningInProgress watcher and
        // rebinds the camera use cases.
        appState.isDlScanningInProgress(false)
        _autoCamera?.bindAllUseCases()
    }

    private fun showImageReviewBottomSheet(it: Bitmap) {
        log("showImageReviewBottomSheet() called with: it = $it")

        if (!isVisible) {
            logw("showImageReviewBottomSheet: ABORT! This fragment is not visible now.")
            return
        }

        // Whether the capture was manual picks the analytics label, and the flag is then reset so
        // the next capture is labelled afresh.
        if (autoCamera.isCaptureManually()) {
            getScanAttempt("Manual")
        } else {
            getScanAttempt("Automatic")
        }
        autoCamera.setIsCaptureManually(false)

        requireActivity().runOnUiThread {
            // The previous sheet is dismissed first, so only one review sheet is tracked in
            // _reviewBottomSheet.
            dismissReviewBottomSheet()
            val sheet = ReviewBottomSheet(requireActivity())
            sheet.setImageInReview(it)
            sheet.show()
            _reviewBottomSheet = sheet
            // Closing the review sheet in any way rebinds the camera use cases (none once the front's
            // "looks good" has moved on to the back's screen, which has its own camera).
            sheet.setOnDismissListener {
                _autoCamera?.bindAllUseCases()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ElevateFragmentManualKycScanDlBinding.inflate(layoutInflater, container, false)
        // Cached apart from binding for the camera and the crop code, and cleared in
        // onDestroyView.
        graphicOverlay = binding.graphicOverlay
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Style().applyStyle()
        // runCatching drops any exception from hiding the analysis text or posting the idle
        // feedback, so state observation below is still set up.
        runCatching {
            _cameraAnalysisText.gone()
            handler.post(
                FocusBoxRunnable(isAutoCaptureEnabled(), false, TargetAlignment.OUT_OF_FOCUS, false)
            )
        }

        appState.apply {
            // Every state change is handled by bindState for as long as this view lives.
            state.observe(viewLifecycleOwner, this@ManualKycScanDlFragment::bindState)
            // The loader tracks isDlScanningInProgress: a capture at READY turns it on, and
            // clearCaptureState or the delayed review block turns it off.
            watchLiveData(isDlScanningInProgress()) { inProgress: Boolean ->
                if (inProgress) {
                    elevateActivity?.enableLoader(false, false, true)
                } else {
                    elevateActivity?.enableLoader(false, false, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked on every resume, so returning from settings or from the system
        // prompt picks up a new grant.
        checkCameraPermission()
    }

    override fun onDestroyView() {
        // Dialogs are dismissed while binding still exists, and only then are the view references
        // dropped. Resetting scanObserversRegistered lets the next view register observers with
        // its own lifecycle owner.
        dismissAllDialogs()
        graphicOverlay = null
        _autoCamera = null
        _binding = null
        scanObserversRegistered = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelling job stops any coroutine still in uiScope. Runnables already queued on handler
        // are not removed; they check isVisible when they run.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Updates the hint text and the progress bar on the main looper from one set of inputs. Worked
     * cases: (false, any, any, true) hides the hint and shows progress. (true, false,
     * OUT_OF_FOCUS, false) clears both, then shows the align hint. (true, true, READY, false)
     * hides progress and shows hold tight. Alignments not listed leave the hint as it was.
     */
    inner class FocusBoxRunnable(
        private val isAutoScanning: Boolean,
        private val documentDetected: Boolean,
        private val targetAlignment: TargetAlignment,
        private val showProgressBar: Boolean
    ) : Runnable {

        private fun showProgressBar(show: Boolean) {
            if (show) {
                // progressBar is looked up in the activity at each call; if it is absent, the ?.
                // calls do nothing.
                progressBar?.visibility = View.VISIBLE
                progressBar?.startProgressBarAnimation()
            } else {
                progressBar?.visibility = View.GONE
            }
        }

        override fun run() {
            log("run: isAutoScanning: $isAutoScanning")
            log("run: documentDetected: $documentDetected")
            log("run: targetAlignment: $targetAlignment")
            log("run: showProgressBar: $showProgressBar")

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

            // With no document, the hint and progress are cleared first, but the when below can
            // set a hint again; for example, OUT_OF_FOCUS ends on the align hint.
            if (!documentDetected) {
                showFeedback(false, -1)
                showProgressBar(false)
            }

            when (targetAlignment) {
                TargetAlignment.IN_FOCUS -> {
                    showFeedback(true, R.string.elevate_cam_feedback_hold_tight)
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
                TargetAlignment.ALIGN, TargetAlignment.OUT_OF_FOCUS -> {
                    showFeedback(true, R.string.elevate_cam_feedback_align)
                }
                TargetAlignment.TOO_FAR -> showFeedback(true, R.string.elevate_cam_feedback_too_far)
                TargetAlignment.TOO_CLOSE -> showFeedback(
                    true,
                    R.string.elevate_cam_feedback_too_close
                )
                TargetAlignment.LOW_LIGHT -> showFeedback(true, R.string.elevate_low_light)
                else -> Unit
            }
        }
    }

    private fun showFeedback(show: Boolean, textResId: Int) {
        log("showFeedback() called with: show = $show, textResId = $textResId")

        // When show is false, textResId is not read, so callers pass -1. The !! throws if the
        // analysis view cannot be found.
        if (show) {
            _cameraAnalysisText!!.visible()
            _cameraAnalysisText!!.setText(textResId)
        } else {
            _cameraAnalysisText!!.gone()
            _cameraAnalysisText!!.text = ""
        }
    }

}
