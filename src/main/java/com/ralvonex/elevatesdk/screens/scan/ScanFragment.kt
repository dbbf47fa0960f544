/*
 * Runs the identity-document capture screen: it reacts to appState.state by switching between
 * front and back capture, checks the camera permission on every resume, and builds an
 * AutoCaptureCamera once the crop view has been laid out. Detection callbacks become
 * FocusBoxRunnable snapshots posted to the main-thread handler, which set the feedback text and
 * the capture progress indicator. A taken picture goes through onPictureClicked and
 * onBitmapCaptured to a ReviewBottomSheet. When the state reaches READY_FOR_SCANNING, the fragment
 * observes the result and error LiveData, then starts the upload with a two-phase animated
 * progress bar. View-bound objects are released in onDestroyView, and the coroutine job is
 * cancelled in onDestroy.
 */
package com.ralvonex.elevatesdk.screens.scan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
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
import com.ralvonex.elevatesdk.appState.state.State.CAPTURING_BACK_SCAN
import com.ralvonex.elevatesdk.appState.state.State.CAPTURING_FRONT_SCAN
import com.ralvonex.elevatesdk.appState.state.State.READY_FOR_SCANNING
import com.ralvonex.elevatesdk.appState.state.State.REQUEST_BACK_RESCAN
import com.ralvonex.elevatesdk.appState.state.State.REQUEST_BACK_SCAN
import com.ralvonex.elevatesdk.appState.state.State.REQUEST_FRONT_RESCAN
import com.ralvonex.elevatesdk.appState.state.State.REQUEST_FRONT_SCAN
import com.ralvonex.elevatesdk.appState.state.State.SHOW_SCAN_SCREEN
import com.ralvonex.elevatesdk.autoscan.AutoCaptureCamera
import com.ralvonex.elevatesdk.autoscan.GraphicOverlay
import com.ralvonex.elevatesdk.autoscan.TargetAlignment
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.loge
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.mainDispatcher
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.vid
import com.ralvonex.elevatesdk.common.vii
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.vit
import com.ralvonex.elevatesdk.common.viv
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.common.connectivity.isInternetEnabled
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateContinueWithoutScanFont
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBackground
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateScanAnalysisBgColor
import com.ralvonex.elevatesdk.config.elevateScanAnalysisTextColor
import com.ralvonex.elevatesdk.config.elevateScanInfoLockIconColor
import com.ralvonex.elevatesdk.config.elevateScanInfoTextColor
import com.ralvonex.elevatesdk.config.elevateScanTransparentBg
import com.ralvonex.elevatesdk.config.elevateSecondaryBackground
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryMediumFont
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.config.elevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateTransitionScreenBannerIcon
import com.ralvonex.elevatesdk.customviews.CircleCheckProgressBar
import com.ralvonex.elevatesdk.customviews.stepperview.StepperView
import com.ralvonex.elevatesdk.databinding.ElevateFragmentScanBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.repo.ScanIdException
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import com.ralvonex.elevatesdk.screens.setElevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setScanInfoBackground
import com.ralvonex.elevatesdk.screens.setTextSubTitleColor
import com.ralvonex.elevatesdk.screens.setTextTitleColor
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.review.ReviewBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fields fall into two groups. The binding, overlay, camera and dialogs live for one view and are
 * cleared in onDestroyView. The executor, job, scope and handler live for the whole fragment.
 */
class ScanFragment : ElevateBaseFragment() {

    /**
     * Holds the latest review sheet, so that displayImageReviewSheet can replace it and
     * onDestroyView can dismiss it.
     */
    private var _reviewBottomSheet: ReviewBottomSheet? = null
    /**
     * A new dialog is built on each setupRationaleDialog call and stored here. Its isShowing flag
     * stops a second one from being stacked on top.
     */
    private var _permissionDeniedDialog: Dialog? = null
    /**
     * Shared by showErrorDialog and showScanErrorDialog. Each dismisses the stored dialog before
     * building a new one, so this field never leaves two error dialogs open.
     */
    private var _autoScanErrorDialog: HttpDialog? = null
    /**
     * Called before leaving for manual entry and from onDestroyView. The review sheet is not
     * dismissed here; dismissReviewBottomSheet handles it separately.
     */
    private fun dismissAllDialogs() {
        log("dismissAllDialogs() called")
        _permissionDeniedDialog?.dismiss()
        _autoScanErrorDialog?.dismiss()
        elevateActivity?.dismissNoInternetDialog()
    }

    private fun dismissReviewBottomSheet() {
        log("dismissReviewBottomSheet() called")
        _reviewBottomSheet?.dismiss()
    }

    /**
     * Set in onCreateView and nulled in onDestroyView. graphicOverlayView throws when it is read
     * outside that window.
     */
    internal var graphicOverlay: GraphicOverlay? = null

    /**
     * Set by setupTitle when a capture state is bound. While it is still null, handleError skips
     * the inline error event.
     */
    private var stepNameScan: StepName? = null
    /**
     * Either "Front" or "Back", as chosen by setupTitle. getScanAttempt sends no analytics while
     * it is null.
     */
    private var scanAttemptSide: String? = null

    /**
     * Becomes true when the system permission request returns a denial. After that,
     * checkCameraPermission sends the user to manual entry (when allowed) instead of showing the
     * rationale dialog again.
     */
    private var isCameraDontAllowedClicked = false
    /**
     * The currently running progress animation, if any. startProgressBar cancels it before
     * starting another, and both end listeners reset it to null.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * The last float emitted by the progress animation. The upload-complete observer reads it to
     * decide whether the first phase reached 75 before completion.
     */
    internal var uploadProgressBarValue = 0F
    private var _binding: ElevateFragmentScanBinding? = null
    /**
     * Registered in onViewCreated. checkCameraPermission runs from onResume, which comes after
     * onViewCreated, so the launcher is initialized by the time it is used.
     */
    private lateinit var _requestPermissionsLauncher: ActivityResultLauncher<String>
    private lateinit var cameraExecutor: ExecutorService
    /**
     * A SupervisorJob keeps a failure in one launched coroutine from cancelling the others.
     * Coroutines run on Main unless a dispatcher is given, and they stop when onDestroy cancels
     * the job.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Null until initAutoCameraDeferred builds the camera, and cleared in onDestroyView. The
     * autoCamera getter throws when it is null, so code paths that may run without a camera check
     * _autoCamera first.
     */
    private var _autoCamera: AutoCaptureCamera? = null
    internal val autoCamera: AutoCaptureCamera get() = requireNotNull(_autoCamera)
    /**
     * Bound to the main looper, so every FocusBoxRunnable posted here touches views on the UI
     * thread, whatever thread posts it.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept until onDestroyView. The overlay reference is cached separately so
        // the camera can receive a non-null GraphicOverlay.
        _binding = ElevateFragmentScanBinding.inflate(layoutInflater, container, false)
        graphicOverlay = binding.graphicOverlay
        return binding.root
    }

    /**
     * Throws once _binding is cleared. Callbacks that can arrive after the view is gone go through
     * withBinding instead.
     */
    private val binding: ElevateFragmentScanBinding get() = requireNotNull(_binding)

    /**
     * These getters re-run the lookup on each access, so their value follows the current view.
     * They are typed nullable, and the camera setup forces them with !!.
     */
    private val captureBtn: View? get() = viv(R.id.onboarding_capture_button)
    private val flashIv: ImageView? get() = vii(R.id.onboarding_flash_iv)

    private val previewView: PreviewView? get() = vid(R.id.onboarding_camera_feed) as PreviewView?

    private val cameraAnalysisText: TextView? get() = vit(R.id.onboarding_camera_analysis)

    internal val cropView: View? get() = vid(R.id.onboarding_crop_view)

    private val graphicOverlayView: GraphicOverlay
        get() = requireNotNull(graphicOverlay)

    /**
     * Looked up on the activity rather than on this fragment's view, so the capture progress
     * indicator belongs to the activity layout.
     */
    private val progressBar: CircleCheckProgressBar?
        get() = requireActivity().vid(R.id.capture_progressbar) as CircleCheckProgressBar?

    inner class Style {

        // Applies the configured colours and fonts to the scan screen and its loader, and must run
        // after the binding exists. Each drawable is cast with a nullable cast: a missing resource
        // skips the tint, while a drawable of another type throws.
        fun applyStyle() {
            val analysisTextBg = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.onboarding_camera_analysis_bg
            ) as GradientDrawable?

            analysisTextBg?.setTint(ContextCompat.getColor(requireContext(), elevateScanAnalysisBgColor))

            // The same tinted lock drawable instance is set on both the bottom info panel's lock
            // image and the top-level lock image.
            val unLockDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.elevate_ic_locked) as VectorDrawable?
            unLockDrawable?.setTint(ContextCompat.getColor(requireContext(), elevateScanInfoLockIconColor))
            // Gives the continue-without-scan button a 1dp border in the review divider colour.
            val enterDetailBtnBg = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.elevate_edittext_unfocused_empty_border
            ) as GradientDrawable?

            enterDetailBtnBg?.setStroke(1.dpToPx(), ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor))
            binding.apply {
                elevateContinueWithoutScan.apply {
                    this.typeface = ResourcesCompat.getFont(this.context, elevatePrimaryRegularFont)
                    background = enterDetailBtnBg
                }
                scanInfoBottom.apply {
                    llElevateScanInfo.setScanInfoBackground()
                    elevateLockImageview.setImageDrawable(unLockDrawable)
                    elevateTv2.apply {
                        this.typeface = ResourcesCompat.getFont(this.context, elevatePrimaryBoldFont)
                        setTextColor(ContextCompat.getColor(requireContext(), elevateScanInfoTextColor))
                    }
                    elevateTv.apply {
                        this.typeface = ResourcesCompat.getFont(this.context, elevatePrimaryRegularFont)
                        setTextColor(ContextCompat.getColor(requireContext(), elevateScanInfoTextColor))
                    }
                }
                onboardingCameraAnalysis.apply {
                    this.typeface = ResourcesCompat.getFont(this.context, elevatePrimaryBoldFont)
                    background = analysisTextBg
                    setTextColor(ContextCompat.getColor(requireContext(), elevateScanAnalysisTextColor))
                }
                elevateTvPaScanInfo.apply {
                    setElevateTextOnPrimaryColor()
                    setFont(elevatePrimarySemiBoldFont)
                }
                // This reuses the unLockDrawable instance already set inside scanInfoBottom.
                elevateLockImageview.setImageDrawable(unLockDrawable)
                binding.ivLoaderBanner.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        elevateTransitionScreenBannerIcon
                    )
                )
                tvScanLoaderTitle.apply {
                    setTextTitleColor()
                    setFont(elevateSecondaryBoldFont)
                }
                tvScanLoaderSubTitle.apply {
                    setTextSubTitleColor()
                    setFont(elevatePrimaryRegularFont)
                }
                onboardingCaptureHeaderText.apply {
                    this.typeface = ResourcesCompat.getFont(this.context, elevateSecondaryMediumFont)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single-thread executor created once per fragment instance. It is not recreated when
        // the view is rebuilt.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        // Cancelling the job here drops any pending uiScope work from onPictureClicked and
        // onBitmapCaptured once the fragment itself is destroyed.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Bind state to the ui.
     */
    fun bindState(state: State) {
        // REQUEST_* states only redirect. Setting a CAPTURING_* state makes the state observer
        // call bindState again, and that second call does the UI work. A scan request and a rescan
        // request therefore lead to the same capture state.
        log("bindState() called with: it = $state")
        when (state) {
            REQUEST_FRONT_SCAN -> {
                appState.setState(CAPTURING_FRONT_SCAN)
            }
            REQUEST_FRONT_RESCAN -> {
                /**
                 * Same as [REQUEST_FRONT_SCAN]
                 */
                appState.setState(CAPTURING_FRONT_SCAN)
            }
            REQUEST_BACK_SCAN -> {
                appState.setState(CAPTURING_BACK_SCAN)
            }
            REQUEST_BACK_RESCAN -> {
                /**
                 * Same as [REQUEST_BACK_SCAN]
                 */
                appState.setState(CAPTURING_BACK_SCAN)
            }
            CAPTURING_FRONT_SCAN -> {
                // The front capture uses stepper index 0. updateStepperView picks the
                // DRIVER_LICENCE stepper in the rescan flow and the PERSONAL stepper otherwise.
                updateStepperView(0)
                if (!appState.isReScanFlow()) {
                    showHideManualRegisterBtn()
                }
                setupTitle(state)
            }
            CAPTURING_BACK_SCAN -> {
                // The back capture uses index 33 in the rescan flow and 25 otherwise. Outside the
                // rescan flow the manual-entry button is re-evaluated; inside it, the scanFlow
                // observer keeps the button hidden.
                if (appState.isReScanFlow()) {
                    updateStepperView(33)
                } else {
                    updateStepperView(25)
                }
                if (!appState.isReScanFlow()) {
                    showHideManualRegisterBtn()
                }
                setupTitle(state)
            }
            READY_FOR_SCANNING -> {
                /**
                 * Set up the observers for the result and the error of the scan,
                 * then start uploading the scanned images.
                 */
                observeScanResult()
                // Both observers are installed before the upload starts, so a result or error
                // arriving during the upload is not missed.
                observeScanError()
                startScanProcess()
            }
            else -> loge("bindState: Unhandled case: $state")
        }
    }

    /**
     * Builds a fresh dialog each call and replaces the stored one. Touching outside is first
     * allowed, then disallowed; the later false call wins. Together with setCancelable(false),
     * this leaves the buttons as the only way to close it.
     */
    private fun setupRationaleDialog() {
        //Display dialog to user to enter details manually.
        _permissionDeniedDialog = Dialog(requireContext(), R.style.ElevateCustomDialog)
        _permissionDeniedDialog?.setContentView(R.layout.onboarding_camera_permission_alert_dialog)
        _permissionDeniedDialog?.window?.also { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _permissionDeniedDialog?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Every dismissal, from either button or from dismissAllDialogs, shows the
            // camera-denied message. withBinding turns this into a no-op when the view is no
            // longer there.
            setOnDismissListener {
                withBinding {
                    showFeedback(
                        show = true,
                        textResId = R.string.elevate_camera_access_denied
                    )
                }
            }
        }
        // findViewById returns null when an id is missing from the layout, so the styling and
        // listeners below use safe calls and skip missing views.
        val notGrantedTitleTextView =
            _permissionDeniedDialog?.findViewById<TextView>(R.id.onboarding_enable_camera_acess_txt)
        val notGrantedDescriptionTextView =
            _permissionDeniedDialog?.findViewById<TextView>(R.id.onbording_camera_access_permission_description)
        val grantSettingsButton =
            _permissionDeniedDialog?.findViewById<TextView>(R.id.onbording_setting)
        val addDetailButton =
            _permissionDeniedDialog?.findViewById<TextView>(R.id.onboarding_join_manually_btn)

        notGrantedTitleTextView?.apply {
            setFont(elevateSecondaryTitleFont)
            setTextColor(ContextCompat.getColor(context, elevateTextPrimaryColor))
        }

        notGrantedDescriptionTextView?.apply {
            setFont(elevatePrimaryRegularFont)
            setTextColor(ContextCompat.getColor(context, elevateEditTextSecondaryTextColor))
        }

        grantSettingsButton?.apply {
            setFont(elevatePrimaryBtnTextFont)
            setTextColor(ContextCompat.getColor(context, elevateTextOnPrimaryColor))
        }

        addDetailButton?.apply {
            setFont(elevateSecondaryBtnTextFont)
            setTextColor(ContextCompat.getColor(context, elevateButtonSecondaryColor))
        }

        // The dialog always closes, but manual entry starts only outside the rescan flow and only
        // when both registration modes are enabled. Otherwise the user stays on the scan screen
        // with the denial message.
        addDetailButton?.setOnClickListener {
            //You cancelled the continue without scanning Dialog
            _permissionDeniedDialog?.dismiss()
            if (!appState.isReScanFlow() && featureManager.isRegisterUserModeBoth()) {
                onEnterDetailsManuallyRequested()
            }
        }

        grantSettingsButton?.setOnClickListener {
            //You cancelled the settings Dialog
            _permissionDeniedDialog?.dismiss()

            //Open settings to give permission
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            ).apply {
                // A "package" URI carrying this app's package name makes the settings screen open
                // on this app's own details page. The grant is picked up by the permission check
                // in onResume after the user returns.
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            startActivity(intent)
            //Close dialog
            _permissionDeniedDialog?.dismiss()
        }

        // show() is reached only through showRationaleDialog, which has already checked that no
        // rationale dialog is showing.
        _permissionDeniedDialog?.show()
    }

    /**
     * Runs from cropView.post, so the crop view has its laid-out size. It returns early when the
     * fragment is hidden. It also returns when a camera already exists, since
     * checkCameraPermission reaches here on every resume.
     */
    private fun initAutoCameraDeferred() {
        log("initAutoCamera(): post(): called")
        if (!isVisible) {
            logw("fragment is not visible")
            return
        }
        if (_autoCamera != null) {
            logw("autoCamera is already initialized")
            return
        }

        // Tints the overlay with the transparent scan background, sized to the crop view's
        // measured height and width.
        binding.graphicOverlay.setColor(
            ResourcesCompat.getColor(resources, elevateScanTransparentBg, null),
            binding.onboardingCropView.height,
            binding.onboardingCropView.width,
        )

        // Posts the initial OUT_OF_FOCUS state. With auto capture on, this shows the align hint;
        // with it off, feedback and progress are hidden.
        handler.post(
            FocusBoxRunnable(
                isAutoScanning = isAutoCaptureEnabled,
                documentDetected = false,
                targetAlignment = TargetAlignment.OUT_OF_FOCUS,
                showProgressBar = false,
            )
        )
        setUpManualCaptureUI()
        // The focus box size comes from the laid-out crop view. Every !! here throws if a required
        // view is missing from the layout.
        _autoCamera = AutoCaptureCamera(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            focusBoxWidthPx = cropView?.width!!,
            focusBoxHeightPx = cropView?.height!!,
            graphicOverlay = graphicOverlayView,
            previewView = previewView!!,
            captureButton = captureBtn!!,
            flashButton = flashIv!!,
            drawDebugRect = false,
            proximityMargin = 70F,
            stabilityThreshold = 5,
            enableAnalysisLogs = true,
            minimumBrightness = 30,
        )
        // The camera is initialized, then given the fragment's callback, the auto-capture flag and
        // the picture-click listener, all before this method returns.
        autoCamera.init()
        autoCamera.setCallback(ScanFragmentAutoCameraCallback(this))
        autoCamera.setAutoScanningEnabled(isAutoCaptureEnabled)

        autoCamera.setPictureClickListener(ScanFragmentPictureClickListener(this))
    }

    /**
     * Whether the camera captures the document automatically once it is aligned.
     */
    val isAutoCaptureEnabled: Boolean get() = featureManager.isCaptureByAutoMode()

    /**
     * The animated float is truncated for the bar: 74.9 shows as 74. When the view is gone,
     * withBinding skips the whole block, and uploadProgressBarValue stops advancing.
     */
    private fun onProgressAnimationUpdate(animator: ValueAnimator) {
        withBinding {
            val value = animator.animatedValue as Float
            scanProgressBar.progress = value.toInt()
            uploadProgressBarValue = value
        }
    }

    /**
     * Dismisses any previous sheet first; that old sheet's dismiss listener runs the rebind. The
     * new sheet is stored only after show(), so a later call or onDestroyView can dismiss it.
     */
    private fun displayImageReviewSheet(it: Bitmap) {
        dismissReviewBottomSheet()
        val sheet = ReviewBottomSheet(requireActivity())
        sheet.setImageInReview(it)
        sheet.show()
        _reviewBottomSheet = sheet
        // Dismissing the sheet by any route rebinds all camera use cases (none once the front's
        // "looks good" has moved on to the back's screen, which has its own camera).
        sheet.setOnDismissListener {
            _autoCamera?.bindAllUseCases()
        }
    }

    /**
     * Either scan document or enter details manually.
     */
    private fun checkCameraPermission() {
        // Runs on every resume. When access is denied, the focus box is reset in non-auto mode so
        // no capture hints show, the overlay gets the primary background, and its colour is
        // cleared to 0.
        val permissionStatus = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.CAMERA,
        )
        when (permissionStatus) {
            PackageManager.PERMISSION_DENIED -> {
                handler.post(
                    FocusBoxRunnable(
                        isAutoScanning = false,
                        documentDetected = false,
                        targetAlignment = TargetAlignment.OUT_OF_FOCUS,
                        showProgressBar = false,
                    )
                )
                binding.graphicOverlay.background =
                    ResourcesCompat.getDrawable(resources, elevatePrimaryBackground, null)
                binding.graphicOverlay.setColor(0)

                // Rationale is shown only after an earlier denial. In that case the dialog appears
                // unless the latest request was refused; a refusal leads to manual entry when
                // allowed. Without a rationale, the system request is launched again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        android.Manifest.permission.CAMERA,
                    )
                ) {
                    val rationaleText = getString(R.string.elevate_camera_access_rationale)

                    if (!isCameraDontAllowedClicked) {
                        //Display Dialog with text
                        showRationaleDialog()
                    } else if (!appState.isReScanFlow() && featureManager.isRegisterUserModeBoth()) {
                        // when user clicked the don't allow
                        onEnterDetailsManuallyRequested()
                    }

                } else {
                    _requestPermissionsLauncher.launch(
                        android.Manifest.permission.CAMERA,
                    )
                    /**
                     * Result of this is captured by [_requestPermissionsLauncher]
                     */
                }
            }
            // Clearing the overlay background reveals the camera preview. initAutoCamera does
            // nothing if a camera already exists.
            PackageManager.PERMISSION_GRANTED -> {
                //Start camera and analyze camera image
                binding.graphicOverlay.background = null
                initAutoCamera()
            }
        }
    }

    /**
     * Returns without action while the fragment is hidden or a rationale dialog is already
     * showing, so repeated resumes do not stack dialogs.
     */
    private fun showRationaleDialog() {
        if (!isVisible) return

        if (isPermissionRationaleDialogVisible) {
            return
        }

        requireActivity().runOnUiThread {
            setupRationaleDialog()
        }
    }

    private val isPermissionRationaleDialogVisible: Boolean get() = _permissionDeniedDialog?.isShowing == true


    private fun setupTitle(it: State) {
        log("setupTitle() called with: it = $it")

        // Sets the header text and records the step and side used later by error events and
        // scan-attempt analytics. Any other state leaves both unchanged.
        val stepTitleText = binding.elevateFrontBackHeaderTv

        when (it) {
            CAPTURING_FRONT_SCAN -> {
                stepNameScan = StepName.FRONT_SCAN
                stepTitleText.setText(getString(R.string.elevate_front))
                scanAttemptSide = "Front"

            }
            CAPTURING_BACK_SCAN -> {
                stepNameScan = StepName.BACK_SCAN
                stepTitleText.setText(getString(R.string.elevate_back))
                scanAttemptSide = "Back"
            }
            else -> {
                stepTitleText.loge("This condition must have not been triggered. Something went wrong!")
            }
        }
    }

    /**
     * Runs the block only while the binding, the view and the attachment all exist. Posted
     * callbacks, dialog listeners and animator updates rely on this guard to avoid touching a
     * destroyed view.
     */
    private fun withBinding(block: ElevateFragmentScanBinding.() -> Unit) {
        if (_binding != null && view != null && isAdded) {
            block(binding)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFooterView(elevateTextOnPrimaryColor, footerTextView = binding.layoutFooter.txtFooterTextView)

        // The result handler records a refusal in isCameraDontAllowedClicked. On a grant it clears
        // the overlay background and schedules camera creation.
        _requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            isCameraDontAllowedClicked = !isGranted
            if (isGranted) {
                // Permission is granted. Start the camera.
                binding.graphicOverlay.background = null
                initAutoCamera()
            }
        }

        Style().applyStyle()
        binding.elevateFrontBackHeaderTv.setTitleTextColor(elevateTextPrimaryColor)

        // The initial feedback reset is wrapped in runCatching, so a failure here is swallowed
        // instead of aborting view setup.
        runCatching {
            cameraAnalysisText.gone()
            handler.post(
                FocusBoxRunnable(
                    isAutoScanning = isAutoCaptureEnabled,
                    documentDetected = false,
                    targetAlignment = TargetAlignment.OUT_OF_FOCUS,
                    showProgressBar = false,
                )
            )
        }

        // LiveData hands its current value to a new observer once the view lifecycle is started. A
        // recreated view therefore rebinds the current state without waiting for a change.
        appState.state.observe(viewLifecycleOwner, ::bindState)

        watchLiveData(appState.isDlScanningInProgress()) { inProgress ->
            if (inProgress) {
                elevateActivity?.enableLoader(false, false, true)
            } else {
                elevateActivity?.enableLoader(false, false, false)
            }
        }
        // The rescan flow always hides the manual-entry button. The normal scan flow applies the
        // feature-flag rule in showHideManualRegisterBtn.
        watchLiveData(appState.scanFlow) {
            when (it) {
                ScanFlow.RE_SCAN -> {
                    binding.elevateContinueWithoutScan.gone()
                }
                ScanFlow.SCAN -> {
                    showHideManualRegisterBtn()
                }
                else -> {
                    logNA()
                }
            }
        }
    }


    /**
     * A callback when a picture is taken.
     */
    internal fun onPictureClicked(
        unCroppedImageUri: Uri?,
        boundingBox: RectF?,
    ) {
        // boundingBox is only logged here. The method returns immediately when the fragment is
        // hidden.
        log("onPictureClicked() called with: unCroppedImageUri = $unCroppedImageUri, boundingBox = $boundingBox")
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            return
        }
        uiScope.launch(mainDispatcher) {
            // Posts READY with the progress indicator on, so the indicator shows while the bitmap
            // is fetched. A null URI leaves withContext without fetching. Failures are swallowed
            // and printed only when ENABLE_TRACE_CATCHING is set.
            runCatching {
                handler.post(
                    FocusBoxRunnable(
                        isAutoScanning = isAutoCaptureEnabled,
                        documentDetected = true,
                        targetAlignment = TargetAlignment.READY,
                        showProgressBar = true,
                    )
                )
                withContext(ioDispatcher) {
                    fetchAndCaptureBitmap(unCroppedImageUri ?: return@withContext)
                }
            }.onFailure {
                if (ENABLE_TRACE_CATCHING) {
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on Main through uiScope. The capturing flag is cleared first, so detection can trigger
     * another capture. A null bitmap clears the flag but shows no review sheet.
     */
    internal fun onBitmapCaptured(fetchBitmap: Bitmap?) {
        if (!isVisible) {
            logw("ABORT! This fragment is not visible now.")
            return
        }
        uiScope.launch {
            runCatching {
                autoCamera.setCapturingNow(false)
                showImageReviewBottomSheet(fetchBitmap ?: return@runCatching)
            }.onFailure {
                if (ENABLE_TRACE_CATCHING) {
                    it.printStackTrace()
                }
            }
        }
    }


    /**
     * Callback from the camera with the result of the document detection.
     * @param boundingBox might be not null when [documentDetected] is true
     */
    internal fun onDocumentDetected(
        documentDetected: Boolean,
        targetAlignment: TargetAlignment,
        boundingBox: RectF?,
        originalBitmap: Bitmap?
    ) {
        // Assumes the camera exists, since autoCamera throws otherwise. For example, detected with
        // READY while idle posts the hold-tight feedback and captures with the bounding box, or
        // with an empty RectF when it is null. Detected with TOO_FAR posts the too-far hint.
        log(
            "onDocumentDetected:  Detected = $documentDetected, alignment = $targetAlignment",
            true
        )
        if (!isVisible) {
            logw("onDocumentDetected: ABORT! This fragment is not visible now.")
            return
        }
        if (documentDetected) {
            // The isCapturingNow check stops a second capture while one is in flight;
            // onBitmapCaptured clears the flag. IN_FOCUS only posts the hold-tight hint, while
            // READY also marks scanning in progress and takes the picture.
            if ((targetAlignment == TargetAlignment.READY || targetAlignment == TargetAlignment.IN_FOCUS) &&
                !autoCamera.isCapturingNow()
            ) {
                handler.post(
                    FocusBoxRunnable(
                        isAutoScanning = true,
                        documentDetected = true,
                        targetAlignment = targetAlignment,
                        showProgressBar = false
                    )
                )
                if (targetAlignment == TargetAlignment.READY) {
                    log("Capturing Now")
                    appState.isDlScanningInProgress(true)

                    autoCamera.setCapturingNow(true)
                    autoCamera.clickPicture(boundingBox ?: RectF())
                }
            } else {
                // Every other case posts the received alignment with the progress indicator tied
                // to whether a capture is in flight. The else branch below does the same for an
                // undetected document.
                handler.post(
                    FocusBoxRunnable(
                        isAutoScanning = true,
                        documentDetected = documentDetected,
                        targetAlignment = targetAlignment,
                        showProgressBar = autoCamera.isCapturingNow()
                    )
                )
            }
        } else {
            handler.post(
                FocusBoxRunnable(
                    isAutoScanning = true,
                    documentDetected = documentDetected,
                    targetAlignment = targetAlignment,
                    showProgressBar = autoCamera.isCapturingNow()
                )
            )
        }
    }

    /**
     * An immutable snapshot of one feedback update. It re-checks visibility when it runs, because
     * it may execute after the fragment was hidden while the runnable sat queued.
     */
    inner class FocusBoxRunnable(
        private val isAutoScanning: Boolean,
        private val documentDetected: Boolean,
        private val targetAlignment: TargetAlignment,
        private val showProgressBar: Boolean,
    ) : Runnable {
        /**
         * Showing the indicator also restarts its animation. A missing progress view makes both
         * branches do nothing.
         */
        private fun showProgressBar(value : Boolean) {
            if (value) {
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
            if (!this@ScanFragment.isVisible) {
                logw("run: ABORT! This fragment is not visible now.")
                return
            }
            // In non-auto mode the alignment is ignored: feedback is hidden and only the progress
            // flag is applied.
            if (!isAutoScanning) {
                /**
                 * Since auto-scanning is not enabled,
                 * don't show the instructions that are shown during auto scanning.
                 */
                log("not in auto scanning mode")
                showFeedback(show = false, textResId = -1)
                showProgressBar(showProgressBar)
                return
            }
            // For an undetected document, feedback and progress are cleared first. The alignment
            // branch below can still set a hint; for example, documentDetected false with TOO_FAR
            // ends up showing the too-far text. Alignments with no branch stay cleared.
            if (!documentDetected) {
                showFeedback(show = false, textResId = -1)
                showProgressBar(false)
            }
            when (targetAlignment) {
                TargetAlignment.LOW_LIGHT -> showFeedback(show = true, textResId = R.string.elevate_low_light)
                TargetAlignment.TOO_CLOSE -> showFeedback(show = true, textResId = R.string.elevate_cam_feedback_too_close)
                TargetAlignment.TOO_FAR -> showFeedback(show = true, textResId = R.string.elevate_cam_feedback_too_far)
                TargetAlignment.ALIGN, TargetAlignment.OUT_OF_FOCUS -> showFeedback(
                    show = true,
                    textResId = R.string.elevate_cam_feedback_align
                )
                TargetAlignment.IN_FOCUS -> showFeedback(show = true, textResId = R.string.elevate_cam_feedback_hold_tight)
                // READY with the progress flag shows the indicator and hides the text. Without the
                // flag it hides the indicator and shows hold-tight.
                TargetAlignment.READY -> {
                    if (showProgressBar) {
                        showProgressBar(true)
                        showFeedback(show = false, textResId = -1)
                    } else {
                        showProgressBar(false)
                        showFeedback(show = true, textResId = R.string.elevate_cam_feedback_hold_tight)
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Refuses to run while a picture is being taken. Otherwise it closes every dialog, records the
     * continue-without-scan event and lets appState move to manual entry.
     */
    private fun onEnterDetailsManuallyRequested() {
        log("onEnterDetailsManuallyRequested() called")
        if (_autoCamera != null && autoCamera.isCapturingNow()) {
            //Can't perform this action while photo is being captured
            log("onEnterDetailsManuallyRequested: ABORT! Photo is being captured")
            return
        }

        dismissAllDialogs()

        BOAnalyticsManager.continueWithoutScan()
        appState.enterDetailsManually()
    }

    fun showImageReviewBottomSheet(
        it: Bitmap,
    ) {
        log("showImageReviewBottomSheet() called with: it = $it")
        if (!isVisible) {
            logw("showImageReviewBottomSheet: ABORT! This fragment is not visible now.")
            return
        }
        // Reports the attempt as Manual or Automatic from the camera's flag, then resets the flag.
        // The next capture counts as automatic unless the flag is set again.
        if (autoCamera.isCaptureManually()) {
            getScanAttempt("Manual")
        } else {
            getScanAttempt("Automatic")
        }

        autoCamera.setIsCaptureManually(false)
        requireActivity().runOnUiThread { displayImageReviewSheet(it) }
    }

    private fun getScanAttempt(triggerMode: String) {
        // Sends the attempt with document type "DL" and the app source, and sends nothing until
        // setupTitle has chosen a side.
        scanAttemptSide?.let { side ->
            BOAnalyticsManager.scanAttempt(
                triggerMode,
                side,
                "DL",
                appState.source,
            )
        }
    }

    private fun updateStepperView(stepIndex: Int) {
        if (appState.isReScanFlow()) {
            elevateActivity?.updateStepperView(
                StepperView.StepperViewStep.DRIVER_LICENCE,
                stepIndex
            )
        } else {
            elevateActivity?.updateStepperView(
                StepperView.StepperViewStep.PERSONAL,
                stepIndex
            )
        }
    }

    /**
     * Removing this owner's existing observers first keeps repeated READY_FOR_SCANNING bindings,
     * such as after a retry, from stacking handlers. Null results are ignored because failures
     * arrive on uploadBitmapError.
     */
    private fun observeScanResult() {
        appState.scanResult.removeObservers(viewLifecycleOwner)
        appState.scanResult.observe(viewLifecycleOwner) { result ->
            // if the api failed then handling it in observe of api failure
            if (result == null) {
                logw("ABORT! result is null")
                return@observe
            }
            BOElevate.sendLog(
                "Success",
                getString(R.string.elevateUploadAndScan)
            )

            // A result clears the in-progress flag, hides the loader, restores the primary
            // background and advances appState.
            appState.isScanDLApiInProgress(false)
            binding.elevateScanLoaderBg.gone()
            elevateActivity?.setBackgroundImage(elevatePrimaryBackground)
            appState.proceedToNextScreen()
        }
    }

    private fun observeScanError() {
        // The value present before observing is remembered and skipped by identity. Without this,
        // LiveData would redeliver a previous attempt's error and reopen the dialog at once. Only
        // a new Throwable object gets through, even one equal to the old.
        appState.uploadBitmapError.removeObservers(viewLifecycleOwner)
        val staleError = appState.uploadBitmapError.value
        appState.uploadBitmapError.observe(viewLifecycleOwner) { error ->
            if (error == null || error === staleError) {
                logw("ABORT! result is null")
                return@observe
            }
            appState.isScanDLApiInProgress(false)
            binding.elevateScanLoaderBg.gone()
            elevateActivity?.setBackgroundImage(elevatePrimaryBackground)
            hideElevateLoader()
            handleError(error)
        }
    }

    private fun handleError(it: Throwable?) {
        log("handleError() called with: it = $it")

        // Connectivity errors record a connectivity-loss event, show the no-internet dialog and
        // return, skipping the failure analytics and error dialogs below.
        if (it?.isInternetException() == true) {
            BOAnalyticsManager.connectivityLoss(appState.currentState.toString())
            BOElevate.sendLog(
                getString(R.string.elevate_no_internet_connectionn),
                getString(R.string.elevateUploadAndScan)
            )
            showInternetError()
            return
        }

        // Every other error records a scan failure, using an empty message when there is none.
        // Only the two scan exception types also emit the inline error event, and only when
        // stepNameScan is set. The registration type is KYC in the KYC flow and AUTOMATIC
        // otherwise.
        with(BOAnalyticsManager) {
            scanFailure(
                it?.message.orEmpty(),
                "DL",
                appState.source,
            )

            BOElevate.sendLog(
                "Verify Scanned Item failed",
                getString(R.string.elevateUploadAndScan)
            )
            val registrationType = if (appState.isKycFlow()) {
                RegistrationType.KYC
            } else {
                RegistrationType.AUTOMATIC
            }
            when (it) {
                is ScanImageUploadException -> {
                    stepNameScan?.let { stepName ->
                        viewInlineErrorEvent(stepName, it.messageString, registrationType)
                    }
                }
                is ScanIdException -> {
                    stepNameScan?.let { stepName ->
                        viewInlineErrorEvent(stepName, it.messageString, registrationType)
                    }
                }
            }

        }

        // An upload failure gets the upload-error subtitle. Everything else, including
        // ScanIdException and a null error, gets the generic scan error.
        when (it) {
            is ScanImageUploadException -> {
                showScanErrorDialog(getString(R.string.elevate_upload_api_error))
            }
            else -> {
                showErrorDialog()
            }
        }
    }

    /**
     * Default buttons are the fail texts. The rescan flow changes them to try again and cancel.
     * DL-scan-only mode overrides both, giving try again with an empty bottom text. In the default
     * flow, top leads to manual entry and bottom to a retry.
     */
    private fun showErrorDialog() {
        _autoScanErrorDialog?.dismiss()
        var topbttnText = getString(R.string.elevate_scan_api_fail_button_text)
        var bottomBttnText = getString(R.string.elevate_scan_api_fail_button_2_text)

        if (appState.isReScanFlow()) {
            topbttnText = getString(R.string.elevate_try_scan_again)
            bottomBttnText = getString(R.string.elevate_cancel)
        }

        if (featureManager.isRegisterUserByDlScanOnly()) {
            topbttnText = getString(R.string.elevate_try_scan_again)
            bottomBttnText = ""
        }

        _autoScanErrorDialog = HttpDialog(
            context = requireContext(),
            callback = object : HttpDialogCallBack {
                // In the rescan flow the bottom button goes back to the previous screen; otherwise
                // it restarts capture.
                override fun bottomButtonClick() {
                    if (appState.isReScanFlow()) {
                        appState.backToPreviousScreen()
                    } else {
                        tryAgainButtonClick()
                    }
                }

                // The top button retries in the rescan flow or in DL-scan-only registration, and
                // goes to manual entry otherwise.
                override fun topButtonClick() {
                    if (appState.isReScanFlow() || appState.isRegisterUserByDlScanOnly()) {
                        tryAgainButtonClick()
                    } else {
                        onEnterDetailsManuallyRequested()
                    }
                }
            },
            topButtonText = topbttnText,
            bottomButtonText = bottomBttnText,
            titleText = getString(R.string.elevate_oops),
            subTitleText = getString(R.string.elevate_scan_error),
            topButtonFlow = HttpTopBttnFlow.ENTER_DETAIL_MANUALLY
        )
        _autoScanErrorDialog?.show()
    }

    /**
     * Builds the same buttons and actions as showErrorDialog, but uses the given message as the
     * subtitle. The whole body is in runCatching, so a failure such as requireContext on a
     * detached fragment is swallowed.
     */
    private fun showScanErrorDialog(
        errorMessage: String,
    ) = runCatching {
        _autoScanErrorDialog?.dismiss()
        var topbttnText = getString(R.string.elevate_scan_api_fail_button_text)
        var bottomBttnText = getString(R.string.elevate_scan_api_fail_button_2_text)
        if (appState.isReScanFlow()) {
            topbttnText = getString(R.string.elevate_try_scan_again)
            bottomBttnText = getString(R.string.elevate_cancel)
        }
        if (featureManager.isRegisterUserByDlScanOnly()) {
            topbttnText = getString(R.string.elevate_try_scan_again)
            bottomBttnText = ""
        }
        _autoScanErrorDialog = HttpDialog(
            context = requireContext(),
            callback = object : HttpDialogCallBack {
                override fun bottomButtonClick() {
                    if (appState.isReScanFlow()) {
                        appState.backToPreviousScreen()
                    } else {
                        tryAgainButtonClick()
                    }
                }

                override fun topButtonClick() {
                    if (appState.isReScanFlow() || appState.isRegisterUserByDlScanOnly()) {
                        tryAgainButtonClick()
                    } else {
                        onEnterDetailsManuallyRequested()
                    }
                }
            },
            topButtonText = topbttnText,
            bottomButtonText = bottomBttnText,
            titleText = getString(R.string.elevate_oops),
            subTitleText = errorMessage,
            topButtonFlow = HttpTopBttnFlow.ENTER_DETAIL_MANUALLY
        )
        _autoScanErrorDialog?.show()
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // The click handler and font are set again on each resume. The permission check that
        // follows runs on every resume, which also covers returning from the settings screen.
        viv(R.id.elevate_continue_without_scan)?.onClick {
            onEnterDetailsManuallyRequested()
        }
        (viv(R.id.elevate_continue_without_scan) as? TextView)?.setFont(elevateContinueWithoutScanFont)
        checkCameraPermission()
    }

    override fun onDestroyView() {
        // Dialogs and the sheet are dismissed while the binding still exists. Clearing _autoCamera
        // lets the next view build a new camera through the guard in initAutoCameraDeferred.
        dismissAllDialogs()
        dismissReviewBottomSheet()
        graphicOverlay = null
        _autoCamera = null
        _binding = null
        super.onDestroyView()
    }
    private fun initAutoCamera() {
        // Camera creation is deferred to a post on the crop view. If the crop view is not found,
        // nothing is scheduled.
        log("initAutoCamera() called")
        log("initAutoCamera: _cropView.width: ${cropView?.width}")
        log("initAutoCamera: _cropView.height: ${cropView?.height}")
        // Wait until the crop view has been laid out so its size is known.
        cropView?.post { initAutoCameraDeferred() }
    }

    /**
     * Show a message to the user -
     * 1. if [show] is false, the message is cleared and [cameraAnalysisText] is hidden.
     * 2. if [show] is true, then both message and the parent view will be visible.
     */
    private fun showFeedback(
        show: Boolean,
        textResId: Int,
    ) {
        // Uses !!, so it throws if the analysis text view is missing. The -1 resource id is passed
        // only with show false, where it is never used.
        log("showFeedback() called with: show = $show, textResId = $textResId")
        if (show) {
            cameraAnalysisText!!.visible()
            cameraAnalysisText!!.setText(textResId)
        } else {
            cameraAnalysisText!!.gone()
            cameraAnalysisText!!.text = ""
        }
    }

    private fun showHideManualRegisterBtn() {
        // In DL-scan-only mode the button is hidden. Otherwise it is shown and wired to the
        // manual-entry request.
        if (featureManager.isRegisterUserByDlScanOnly()) {
            binding.elevateContinueWithoutScan.gone()
        } else {
            binding.elevateContinueWithoutScan.visible()
            binding.elevateContinueWithoutScan.onClick {
                onEnterDetailsManuallyRequested()
            }
        }
    }

    private fun tryAgainButtonClick() {
        // A retry restarts at the front scan when it is enabled, or else at the back scan. With
        // neither enabled, nothing happens. The REQUEST_* state is then redirected by bindState.
        if (featureManager.isFrontScanEnabled()) {
            appState.setState(REQUEST_FRONT_SCAN)
        } else if (featureManager.isBackScanEnabled()) {
            appState.setState(REQUEST_BACK_SCAN)
        }
    }

    private fun setUpManualCaptureUI() {
        with(binding) {
            // Manual mode shows the manual capture view and the shutter button and hides the info
            // panel; auto mode does the reverse.
            if (featureManager.isCaptureByManualMode()) {
                elevateManualCaptureView.visible()
                scanInfoBottom.root.gone()
                captureBtn.visible()
            } else {
                elevateManualCaptureView.gone()
                scanInfoBottom.root.visible()
                captureBtn.gone()
            }
        }
    }

    private fun startScanProcess() {
        // Shows the loader, marks the upload in progress and stops the camera before checking
        // connectivity. When offline, the loader stays up behind the no-internet dialog.
        binding.elevateScanLoaderBg.visible()
        elevateActivity?.setBackgroundImage(elevateSecondaryBackground)
        appState.isScanDLApiInProgress(true)
        requireElevateActivity().enableLoader(false, false, true)

        _autoCamera?.stop()
        if (isInternetEnabled()) {
            BOElevate.sendLog(
                "Upload and Verify the scanned items",
                getString(R.string.elevateUploadAndScan)
            )
            // The upload runs on IO, while phase one animates 0 to 75 over the default 5000 ms,
            // about 15 per second. If the upload completes at 2 s, the bar sits at 30, jumps to
            // 75, then animates to 100 in 1500 ms.
            appState.uploadScanBitmap(Dispatchers.IO)

            // first progress 0 -> 75
            startProgressBar(0f, 75f)
            watchLiveData(appState.isUploadApiComplete()) {
                if (it) {
                    // if first progress block is not complete we are checking uploadProgressBarValue < 75
                    if (uploadProgressBarValue < 75F) {
                        binding.scanProgressBar.progress = 75
                    }
                    binding.tvScanLoaderSubTitle.setText(R.string.nearly_there)
                    startProgressBar(75f, 100f, 1500)
                }
            }
        } else {
            showInternetError()
        }
    }

    private fun showInternetError() {
        // Retry runs the whole upload start again, including the connectivity check. Cancel hides
        // the loader, clears the in-progress flag and returns to SHOW_SCAN_SCREEN.
        elevateActivity?.showNoInternetDialog(onRetryButtonClick = {
            startScanProcess()
        }, onCancelClick = {
            binding.elevateScanLoaderBg.gone()
            elevateActivity?.setBackgroundImage(elevatePrimaryBackground)
            requireElevateActivity().enableLoader(false, false, false)

            elevateActivity?.dismissNoInternetDialog()
            appState.isScanDLApiInProgress(false)
            appState.setState(SHOW_SCAN_SCREEN)
        })
    }

    /**
     * Cancels any running animation before starting the new one. The cancel listener nulls the
     * field before the new animator is assigned, so the field ends up holding the new one. The
     * recorded value is reset to startFrom right away.
     */
    private fun startProgressBar(startFrom: Float, endAt: Float, durationIsMs: Long = 5000) {
        progressAnimator?.cancel()
        uploadProgressBarValue = startFrom
        progressAnimator = ValueAnimator.ofFloat(startFrom, endAt).apply {
            duration = durationIsMs
            interpolator = LinearInterpolator()
            addUpdateListener { animation -> onProgressAnimationUpdate(animation) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    progressAnimator = null
                }
            })
            start()
        }
    }
}
