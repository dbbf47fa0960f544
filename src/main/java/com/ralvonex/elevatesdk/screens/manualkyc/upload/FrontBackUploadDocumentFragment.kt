/*
 * Shows a screen where the front and back document images (DL_FRONT, DL_BACK) are uploaded
 * separately. onCreateView inflates the binding, and onViewCreated styles the two upload rows and
 * attaches this fragment as their click listener. Tapping a row's upload icon sets ScanFlow.UPLOAD
 * and the matching ImageType, then opens the file picker. Two LiveData observers swap each row
 * between its upload control and a success icon. Once both sides are reported uploaded, the app
 * state moves to SHOW_KYC_CAPTURE_DOCUMENT_SCREEN.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.upload

import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.elevateEditTextUnfocusedBorderColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.databinding.FragmentFrontBackUploadDocumentBinding
import com.ralvonex.elevatesdk.enums.ImageType
import com.ralvonex.elevatesdk.screens.setElevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextSubTitleColor
import com.ralvonex.elevatesdk.screens.setTextTitleColor
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont

import androidx.core.content.ContextCompat

class FrontBackUploadDocumentFragment : BaseDocumentUploadFragment(),
    View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy; all view access goes through the binding
     * getter below.
     */
    private var _binding: FragmentFrontBackUploadDocumentBinding? = null

    /**
     * Each side's observer calls this, so whichever side finishes second triggers the status
     * capture and the move to the next screen.
     */
    private fun checkBothSideUploaded() {
        if (appState.isDlBothSideUploaded()) {
            appState.captureUploadDlStatus(true)
            appState.setState(State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN)
        }
    }

    /**
     * requireNotNull throws if the binding is read before onCreateView or after onDestroy.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * An inner class so that it can reach the fragment's binding; it sets only colours and fonts,
     * not content.
     */
    inner class Style {
        fun applyStyle() {
            with(binding) {
                tvTitleText.apply {
                    setTextTitleColor()
                    setFont(elevateSecondaryBoldFont)
                }
                tvSubTitleText.apply {
                    setTextSubTitleColor()
                    setFont(elevatePrimaryRegularFont)
                }

                tvHelpAndSupport.setElevateTextOnPrimaryColor()
                binding.tvHelpAndSupport.setFont(elevateSecondaryBtnTextFont)
            }
        }
    }


    private fun setUpClickListeners() {
        with(binding) {
            tvHelpAndSupport.setOnClickListener(this@FrontBackUploadDocumentFragment)
            dlFrontUpload.ivUploadDocument.setOnClickListener(this@FrontBackUploadDocumentFragment)
            dlBackUpload.ivUploadDocument.setOnClickListener(this@FrontBackUploadDocumentFragment)
        }
    }


    /**
     * Matches the tapped view by identity against the three registered views; null and any other
     * view do nothing.
     */
    override fun onClick(targetView: View?) {
        if (targetView == null) {
            return
        }
        when (targetView) {
            binding.dlBackUpload.ivUploadDocument -> {
                appState.setScanFlow(ScanFlow.UPLOAD)
                // Stored before the picker opens, so imageType holds the tapped side while the
                // picker runs.
                imageType = ImageType.DL_BACK
                openChooseFilePicker()
            }

            binding.dlFrontUpload.ivUploadDocument -> {
                appState.setScanFlow(ScanFlow.UPLOAD)
                imageType = ImageType.DL_FRONT
                openChooseFilePicker()
            }

            binding.tvHelpAndSupport -> {
                // Records which live-chat flow applies before navigating to the chat screen.
                appState.setLiveChatFlow(LiveChatFlow.KYC_UPLOAD_DL_FRAGMENT_LIVE_CHAT)
                proceedToLiveChatScreen()
            }
        }
    }

    private fun setupUI() {
        Style().applyStyle()
        with(binding) {
            // Both rows get the same tinted background; a missing drawable yields null, which
            // leaves the row with no background.
            dlBackUpload.root.background =
                setBackgroundColor(
                    AppResources.drawable.elevate_start_screen_background,
                    elevateEditTextUnfocusedBorderColor,
                    2
                )
            dlFrontUpload.root.background =
                setBackgroundColor(
                    AppResources.drawable.elevate_start_screen_background,
                    elevateEditTextUnfocusedBorderColor,
                    2
                )
            dlBackUpload.apply {
                tvItemDesc.text = getString(AppResources.string.elevate_back_license)
                // The scan icon is hidden, so uploading is the only action each row offers.
                ivScanDocument.gone()
                tvItemDesc.apply {
                    setElevateTextOnPrimaryColor()
                    setFont(elevatePrimaryBoldFont)
                }
                ivUploadDocument.setImageResource(AppResources.drawable.ic_upload_btn_extended)
            }
            dlFrontUpload.apply {
                tvItemDesc.text = getString(AppResources.string.elevate_front_license)
                ivScanDocument.gone()
                tvItemDesc.apply {
                    setElevateTextOnPrimaryColor()
                    setFont(elevatePrimaryBoldFont)
                }
                ivUploadDocument.setImageResource(AppResources.drawable.ic_upload_btn_extended)
            }
        }


        // Exactly one of the two views is visible: true shows ivSuccess and hides the upload
        // control, and false does the reverse.
        watchLiveData(appState.kycUploadDlFrontStatus) { isUploaded ->
            binding.dlFrontUpload.ivSuccess.visibleOnlyIf { isUploaded }
            binding.dlFrontUpload.elevateDocumentUpload.visibleOnlyIf { !isUploaded }
            checkBothSideUploaded()
        }

        watchLiveData(appState.kycUploadDlBackStatus) { isUploaded ->
            binding.dlBackUpload.ivSuccess.visibleOnlyIf { isUploaded }
            binding.dlBackUpload.elevateDocumentUpload.visibleOnlyIf { !isUploaded }
            checkBothSideUploaded()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater argument;
        // attachToParent is false because the returned root is attached by the fragment.
        _binding = FragmentFrontBackUploadDocumentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Both calls need the binding, which exists by now because onCreateView has already run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setUpClickListeners()
    }

    // Loads the vector drawable and tints it with the given color; strokeWidth is not applied.
    fun setBackgroundColor(
        drawableId: Int,
        color: Int,
        strokeWidth: Int,
    ): VectorDrawable? {
        // The color argument is read as a colour resource id, not as an ARGB value.
        val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
        return drawable?.let {
            (it.mutate() as VectorDrawable).apply {
                setTint(ContextCompat.getColor(requireContext(), color))
            }
        }
    }
}
