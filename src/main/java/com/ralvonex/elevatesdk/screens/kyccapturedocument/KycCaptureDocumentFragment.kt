/*
 * Shows a document-capture screen with three cards (driver's license, SSN, address proof), each
 * with scan and upload actions, plus a help link that opens live chat. When the view is created,
 * setupUI styles the banner, texts and card backgrounds, then shows each document's stored upload
 * status from appState and calls checkIsAllCompleted; click listeners are attached after that. All
 * card clicks go through the single onClick. Scan buttons navigate to per-document scan screens.
 * Upload buttons set ScanFlow.UPLOAD and then either navigate (license) or set imageType and open
 * the file picker inherited from BaseDocumentUploadFragment (SSN, address).
 */
package com.ralvonex.elevatesdk.screens.kyccapturedocument

import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.config.elevateEditTextUnfocusedBorderColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateManualKycCaptureDocumentScreenBannerIcon
import com.ralvonex.elevatesdk.databinding.FragmentKycCaptureDocumentBinding
import com.ralvonex.elevatesdk.enums.ImageType
import com.ralvonex.elevatesdk.screens.setElevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextSubTitleColor
import com.ralvonex.elevatesdk.screens.setTextTitleColor
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.manualkyc.upload.BaseDocumentUploadFragment
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import androidx.core.content.ContextCompat

class KycCaptureDocumentFragment : BaseDocumentUploadFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is destroyed; reading binding while this is null throws
     * IllegalArgumentException.
     */
    private var _binding: FragmentKycCaptureDocumentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Attached to the container only by the fragment framework, hence attachToParent false.
        _binding = FragmentKycCaptureDocumentBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so any base-class teardown still sees a live binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is styled and the saved statuses applied before the click listeners are attached.
        setupUI()
        setUpClickListener()
    }

    private fun setUpClickListener() {
        // The fragment itself is the listener for all six card buttons; onClick tells them apart
        // by view identity.
        binding.dlDocument.ivScanDocument.setOnClickListener(this)
        binding.dlDocument.ivUploadDocument.setOnClickListener(this)

        binding.ssnDocument.ivScanDocument.setOnClickListener(this)
        binding.ssnDocument.ivUploadDocument.setOnClickListener(this)

        binding.addressProofDocument.ivScanDocument.setOnClickListener(this)
        binding.addressProofDocument.ivUploadDocument.setOnClickListener(this)

        binding.tvHelpAndSupport.onClick {
            // The live chat flow is stored in appState before navigating, so the value is already
            // set when proceedToLiveChatScreen runs.
            appState.setLiveChatFlow(LiveChatFlow.KYC_CAPTURE_FRAGMENT_LIVE_CHAT)
            proceedToLiveChatScreen()
        }
    }

    private fun setupUI() {
        Style().applyStyle()
        // The same background resource is used for all three cards, but each call to
        // setBackgroundColor loads its own drawable through ContextCompat.getDrawable.
        val elevate_start_screen_background =
            R.drawable.elevate_start_screen_background

        binding.dlDocument.root.background = setBackgroundColor(
            elevate_start_screen_background,
            elevateEditTextUnfocusedBorderColor,
            2
        )

        binding.ssnDocument.root.background = setBackgroundColor(
            elevate_start_screen_background,
            elevateEditTextUnfocusedBorderColor,
            2
        )

        binding.addressProofDocument.root.background = setBackgroundColor(
            elevate_start_screen_background,
            elevateEditTextUnfocusedBorderColor,
            2
        )

        binding.dlDocument.tvItemDesc.apply {
            text = getString(R.string.elevate_capture_upload_your_drivers_license)
            this.setElevateTextOnPrimaryColor()
            this.setFont(elevatePrimaryBoldFont)
        }

        binding.ssnDocument.tvItemDesc.apply {
            text = getString(R.string.elevate_capture_upload_your_ssl)
            this.setElevateTextOnPrimaryColor()
            this.setFont(elevatePrimaryBoldFont)
        }

        binding.addressProofDocument.tvItemDesc.apply {
            text = getString(R.string.elevate_capture_upload_your_address_proof)
            this.setElevateTextOnPrimaryColor()
            this.setFont(elevatePrimaryBoldFont)
        }

        // Each card's success icon and upload control follow the status already stored in
        // appState, so returning to this screen shows documents uploaded earlier.
        updateUploadDLStatus(appState.getKycCaptureUploadDlStatus())
        updateUploadSSNStatus(appState.getKycCaptureUploadSSNStatus())
        updateUploadAddressProofStatus(appState.getKycCaptureUploadAddressStatus())
        // Called only after all three statuses have been applied.
        checkIsAllCompleted()
    }

    /**
     * Inner class so it can reach the outer binding and requireContext; applyStyle is valid only
     * while the view exists.
     */
    inner class Style {
        fun applyStyle() {
            binding.let {
                it.ivBgBanner.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        elevateManualKycCaptureDocumentScreenBannerIcon
                    )
                )
                it.tvTitleText.apply {
                    this.setTextTitleColor()
                    this.setFont(elevateSecondaryBoldFont)
                }
                it.tvSubTitleText.apply {
                    this.setTextSubTitleColor()
                    this.setFont(elevatePrimaryRegularFont)
                }

                it.tvHelpAndSupport.apply {
                    this.setElevateTextOnPrimaryColor()
                    this.setFont(elevateSecondaryBtnTextFont)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The when below compares against binding views; any view that matches none of its
        // branches falls through with no action.
        if (v == null) {
            return
        }

        when (v) {
            binding.dlDocument.ivScanDocument -> {
                // Scan paths do not set a ScanFlow; only the upload branches set ScanFlow.UPLOAD.
                appState.proceedToManualKycScanDlScreen()
            }
            binding.dlDocument.ivUploadDocument -> {
                appState.setScanFlow(ScanFlow.UPLOAD)
                // The license upload navigates to its own screen, while SSN and address proof use
                // the file picker inherited from the base class.
                appState.proceedToManualKycUploadDlScreen()
            }
            binding.ssnDocument.ivScanDocument -> {
                appState.proceedToManualKycScanSsnScreen()
            }
            binding.ssnDocument.ivUploadDocument -> {
                appState.setScanFlow(ScanFlow.UPLOAD)
                // imageType is set before openChooseFilePicker is called.
                imageType = ImageType.SSN
                openChooseFilePicker()
            }
            binding.addressProofDocument.ivScanDocument -> {
                appState.proceedToManualKycScanAddressScreen()
            }
            binding.addressProofDocument.ivUploadDocument -> {
                appState.setScanFlow(ScanFlow.UPLOAD)
                imageType = ImageType.ADDRESS_PROOF
                openChooseFilePicker()
            }
        }
    }

    override fun updateUploadDLStatus(isSuccess: Boolean) {
        // Visibility comes from the status stored in appState, not from isSuccess: when it is true
        // the success icon shows and the upload control hides, and when false the reverse.
        binding.dlDocument.ivSuccess.visibleOnlyIf() {
            appState.getKycCaptureUploadDlStatus()
        }
        binding.dlDocument.elevateDocumentUpload.visibleOnlyIf() {
            !appState.getKycCaptureUploadDlStatus()
        }
    }

    override fun updateUploadSSNStatus(isSuccess: Boolean) {
        // Same toggle as the license card, driven by the stored SSN status.
        binding.ssnDocument.ivSuccess.visibleOnlyIf() {
            appState.getKycCaptureUploadSSNStatus()
        }
        binding.ssnDocument.elevateDocumentUpload.visibleOnlyIf() {
            !appState.getKycCaptureUploadSSNStatus()
        }
    }

    override fun updateUploadAddressProofStatus(isSuccess: Boolean) {
        // Same toggle, driven by the stored address-proof status.
        binding.addressProofDocument.ivSuccess.visibleOnlyIf() {
            appState.getKycCaptureUploadAddressStatus()
        }
        binding.addressProofDocument.elevateDocumentUpload.visibleOnlyIf() {
            !appState.getKycCaptureUploadAddressStatus()
        }
    }

    /**
     * Loads drawableResID and tints it with the color resource color; returns null when no
     * drawable is found, and the caller assigns that null as the background.
     */
    fun setBackgroundColor(
        drawableResID: Int,
        color: Int,
        strokeWidth: Int
    ): VectorDrawable? {
        // The cast throws ClassCastException if the resource is not a VectorDrawable.
        val drawable =
            ContextCompat.getDrawable(
                requireContext(),
                drawableResID
            ) as VectorDrawable?
        if (drawable != null) {
            // color is a color resource ID and is resolved to an ARGB value through
            // ContextCompat.getColor before tinting.
            drawable!!.setTint(ContextCompat.getColor(requireContext(), color))
        }
        return drawable
    }

}
