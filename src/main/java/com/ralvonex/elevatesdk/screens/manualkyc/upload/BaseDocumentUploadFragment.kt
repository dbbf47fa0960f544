/*
 * Lets the user pick an image or a PDF, checks its size, loads its content into appState, starts
 * the upload, and reacts to the upload's outcome. onViewCreated must run first: it registers both
 * picker launchers and attaches the result and error observers. A picked item goes through
 * readyToUpload, then startUpload(type), then submitBitmap or submitPDF, and finally an appState
 * upload call. The outcome comes back through the uploadBitmapResult and uploadBitmapError
 * LiveData, which update the status of each document type. The in-progress flag in appState is set
 * when the loader is shown and is cleared on each exit path the code handles.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appState.MAX_FILE_SIZE_IN_MB
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.getFileSize
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.showLToast
import com.ralvonex.elevatesdk.common.connectivity.isInternetEnabled
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.enums.ImageType
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.fullstory.FS
import java.io.IOException
import org.json.JSONObject

/** @suppress*/
abstract class BaseDocumentUploadFragment : ElevateBaseFragment() {

    /**
     * Receives the PDF chosen through openFile; it is only usable after onViewCreated has
     * registered it.
     */
    private lateinit var pickFile: ActivityResultLauncher<String>
    internal lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Holds the sheet that is currently shown, so the next openChooseFilePicker call can dismiss
     * it before showing a new one.
     */
    private var _chooseFilePicker: ElevateChooseFilePicker? = null

    /**
     * Selected file document Uri
     */
    private lateinit var uri: Uri

    /**
     * Selected file document type
     */
    private lateinit var uploadType: UploadType

    /**
     * Current selecting image type
     */
    lateinit var imageType: ImageType

    open fun updateUploadDLStatus(isSuccess: Boolean) {}
    /**
     * Hooks for subclasses; setUploadStatus calls the SSN and address-proof hooks with the upload
     * outcome.
     */
    open fun updateUploadAddressProofStatus(isSuccess: Boolean) {}
    open fun updateUploadSSNStatus(isSuccess: Boolean) {}

    /**
     * First-attempt path, which reads the file again from the stored uri. The loader is shown
     * before the connectivity check, so the offline dialog's cancel action can hide it.
     */
    private fun startUpload(uploadType: UploadType) {
        showLoaderUI()

        if (!this.isInternetEnabled()) {
            showInternetError()
            return
        }
        val string = getString(R.string.elevateUploadAndScan)
        BOElevate.sendLog("upload documents items",string)

        // PDF reads raw bytes; BITMAP and any other type decode an image.
        when (uploadType) {
            UploadType.PDF -> submitPDF(uri)
            else -> submitBitmap(uri)
        }
    }

    /**
     * Sends the already prepared document to the upload API again
     */
    private fun startUpload() {
        // Retry path used by the upload error dialog. It resends what appState already holds and
        // does not read the uri again. It needs uploadType and imageType to have been set by an
        // earlier readyToUpload. The offline dialog's retry calls this method again, so it can
        // repeat until a connection exists or the user cancels.
        showLoaderUI()

        if (!this.isInternetEnabled()) {

            elevateActivity?.showNoInternetDialog(
                {
                    startUpload()
                },
                {
                    hideLoaderUI()
                    elevateActivity?.dismissNoInternetDialog()
                }
            )
            return
        }
        val string1 = getString(R.string.elevateUploadAndScan)
        BOElevate.sendLog("upload documents items",string1)


        when (uploadType) {
            UploadType.PDF -> appState.uploadPDF(imageType.name)
            else -> appState.uploadBitmap(imageType)
        }
    }

    private fun dismissChooseFilePickerSheet() {
        log("dismissChooseFilePicker called")
        _chooseFilePicker?.dismiss()
    }

    /**
     * Internet failures show the retry dialog, which reads the file again. Any other failure is
     * reported to analytics, but only a ScanImageUploadException opens the upload error dialog;
     * other exception types show no dialog.
     */
    private fun handleError(it: Throwable?) {
        log("handleError() called with: it = $it")

        if (it?.isInternetException() == true) {
            BOAnalyticsManager.connectivityLoss(appState.currentState.toString())
            val string = getString(R.string.elevate_no_internet_connectionn)
            val string1 = getString(R.string.elevateUploadAndScan)
            BOElevate.sendLog(string,string1)
            showInternetError()
            return
        }

        // other errors
        val message = it?.message ?: ""
        // A null throwable or null message is reported with an empty Reason.
        BOAnalyticsManager.documentUploadFailure(
            mapOf(
                "IDType" to imageType.toIDType(),
                "Reason" to message,
                "Source" to appState.source
            )
        )
        val string1 = getString(R.string.elevateUploadAndScan)
        BOElevate.sendLog("Upload document Item failed",string1)
        // Inline error events are tagged KYC when appState says this is a KYC flow, and AUTOMATIC
        // otherwise.
        val registrationType =
            if (appState.isKycFlow()) RegistrationType.KYC else RegistrationType.AUTOMATIC
        when (it) {
            is ScanImageUploadException -> {
                BOAnalyticsManager.viewInlineErrorEvent(StepName.KYC_START_SCREEN, it.messageString, registrationType)
                showUploadErrorDialog()
            }
        }
    }

    private fun hideLoaderUI() {
        requireElevateActivity().enableLoader(
            progressBar = false,
            overlay = false,
            rootView = false,
            progressBarText = false
        )
    }

    private fun observeUploadError() {

        // A null value is ignored. Otherwise the in-progress flag is cleared, the current document
        // is marked failed, the loader is hidden, and the error is routed through handleError.
        appState.uploadBitmapError.observe(viewLifecycleOwner) {

            if (it == null) {
                logw("ABORT! result is null")
                return@observe
            }
            appState.isDocumentUploadApiInProgress(false)
            setUploadStatus(false)
            hideElevateLoader()
            handleError(it)
        }
    }

    private fun observeUploadResult() {
        // A null value is ignored; a result marks the current document as uploaded, then checks
        // whether every document is done.
        appState.uploadBitmapResult.observe(viewLifecycleOwner) {

            if (it == null) {
                logw("ABORT! result is null")
                return@observe
            }

            val string = getString(R.string.elevateUploadAndScan)
            BOElevate.sendLog("Success",string)

            appState.isDocumentUploadApiInProgress(false)
            setUploadStatus(true)

            hideElevateLoader()

            checkIsAllCompleted()
        }
    }

    /**
     * The uri and type are stored only when appState accepts the file size. When it does not, a
     * toast shows the message with MAX_FILE_SIZE_IN_MB formatted in, and no loader or upload
     * starts.
     */
    private fun readyToUpload(uri: Uri, uploadType: UploadType) {
        val filesize = getFileSize(requireContext(), uri)

        if (appState.isFileUploadSizeInRange(filesize)) {
            this.uri = uri
            this.uploadType = uploadType
            BOAnalyticsManager.uploadAttempt(
                mapOf(
                    "IDType" to imageType.toIDType(),
                    "IDSide"  to  imageType.toIDSide(),
                    "Source" to appState.source
                )
            )
            if (uploadType == UploadType.BITMAP)
                startUpload(UploadType.BITMAP)
            else
                startUpload(UploadType.PDF)
        } else {
            showLToast(getString(R.string.elevate_max_upload_file_size_message).format(
                MAX_FILE_SIZE_IN_MB) )
        }
    }

    /**
     * Returns silently when imageType was never set. DL_FRONT and DL_BACK only update appState;
     * SSN and ADDRESS_PROOF also call the subclass hook. Other types change nothing.
     */
    private fun setUploadStatus(isSuccess: Boolean) {

        if (!this::imageType.isInitialized) return

        when (imageType) {
            ImageType.DL_FRONT -> {
                appState.setKycUploadDlFrontStatus(isSuccess)
            }
            ImageType.SSN -> {
                appState.captureUploadSSNStatus(isSuccess)
                updateUploadSSNStatus(isSuccess)
            }
            ImageType.ADDRESS_PROOF -> {
                appState.captureUploadAddressStatus(isSuccess)
                updateUploadAddressProofStatus(isSuccess)
            }
            ImageType.DL_BACK -> {
                appState.setKycUploadDlBackStatus(isSuccess)
            }
            else -> {}
        }

    }

    private fun showInternetError() {
        // The retry action calls startUpload(uploadType), which reads the stored uri again. The
        // cancel action clears the in-progress flag and hides the loader.
        elevateActivity?.showNoInternetDialog(
            {
                startUpload(uploadType)
            },
            {
                appState.isDocumentUploadApiInProgress(false)
                hideLoaderUI()
                elevateActivity?.dismissNoInternetDialog()
            }
        )

    }

    private fun showLoaderUI() {
        // The in-progress flag is set here, so every path that ends the upload must clear it.
        appState.isDocumentUploadApiInProgress(true)
        requireElevateActivity().enableLoader(true, true, true, true)
    }

    /**
     * Failures while building or showing the dialog, such as requireContext throwing after the
     * fragment is detached, are caught and returned as a failed Result instead of propagating. The
     * caller here ignores the returned value.
     */
    private fun showUploadErrorDialog(): Result<Unit> {
        return try {
            HttpDialog(
                requireContext(),
                object : HttpDialogCallBack {
                    override fun topButtonClick() {
                        // Top button retries with the content already held in appState.
                        startUpload()
                    }

                    override fun bottomButtonClick() {
                        logNA()
                    }
                },
                getString(R.string.elevate_try_again),
                topButtonFlow = HttpTopBttnFlow.KYC
            ).show()
            Result.success(Unit)
        } catch (e: Throwable) {
            if (ENABLE_TRACE_CATCHING) e.printStackTrace()
            Result.failure(e)
        }
    }

    private fun submitBitmap(uri: Uri) {
        // A null bitmap skips the upload and hides the loader.
        val image = uriToBitmap(uri) ?: run {
            appState.isDocumentUploadApiInProgress(false)
            hideLoaderUI()
            return
        }
        image.let { bitmap ->
            if (!this::imageType.isInitialized) return
            // DL_FRONT, ADDRESS_PROOF and SSN all go into the front image slot, and DL_BACK goes
            // into the back slot. Other types upload without storing a bitmap.
            when (imageType) {
                ImageType.DL_FRONT,
                ImageType.ADDRESS_PROOF,
                ImageType.SSN -> {
                    appState.setFronttImageBitmap(bitmap)
                }
                ImageType.DL_BACK -> {
                    appState.setBackImageBitmap(bitmap)
                }
                else -> {}
            }
            appState.uploadBitmap(imageType)
        }
    }

    private fun submitPDF(uri: Uri) {
        // When no bytes could be read, the in-progress flag is cleared and the loader hidden, as
        // for an unreadable image.
        val byteArray = uriToByteArray(uri) ?: run {
            appState.isDocumentUploadApiInProgress(false)
            hideLoaderUI()
            return
        }
        if (!this::imageType.isInitialized) return
        appState.setByteArrayFile(byteArray)
        appState.uploadPDF(imageType.name)
    }

    /**
     * Returns null when an IOException occurs or when BitmapFactory cannot decode the content. The
     * descriptor is closed after decoding.
     */
    private fun uriToBitmap(selectedFileUri: Uri): Bitmap? {
        try {
            val parcelFileDescriptor = context?.contentResolver?.openFileDescriptor(selectedFileUri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor.close()
            return image
        } catch (e: IOException) {
           e.printStackTrace()
        }
        return null
    }

    private fun uriToByteArray(selectedFileUri: Uri): ByteArray? {
        try {
            // A null stream from the resolver yields null without attempting a read.
            val inputStream = requireContext().contentResolver.openInputStream(selectedFileUri) ?: return null

            // Reads the whole file into memory; use closes the stream even if the read throws.
            return inputStream.use { it.readBytes() }

        }catch (e:IOException){
            e.printStackTrace()
        }

        return null
    }

    /**
     * Does nothing until appState reports that all documents are complete. It then reads the
     * stored JSON text for the key, passes on its "data" object, and sends DOCUMENT_UNDER_REVIEW
     * to the parent after finishing the activity. The payload is null when nothing is stored or
     * when there is no "data" object.
     */
    fun checkIsAllCompleted() {
        if (appState.isAllDocumentCompleted()) {

            val jsonString = "pref_man_raw_data".value()

            val jsonData = if (jsonString != null) {
                val jsonObject = JSONObject(jsonString)

                // optJSONObject returns null rather than throwing when "data" is absent or is not
                // an object.
                jsonObject.optJSONObject("data")
            } else {
                null
            }

            elevateActivity?.finishCurrentActivity()
            elevateActivity?.sendResponseToParent(BOElevateStatus.DOCUMENT_UNDER_REVIEW, jsonData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers a photo picker activity launcher in single-select mode.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                FS.log_d("PhotoPicker", "Selected URI: $uri")
                // Selections from the photo picker are always handled as BITMAP uploads.
                readyToUpload(uri, UploadType.BITMAP)
            } else {
                FS.log_d("PhotoPicker", "No media selected")
            }
        }

        // GetContent gives null when the user cancels, and in that case nothing happens.
        pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            FS.log_d("PDF", "Selected URI: $uri")
            readyToUpload(uri, UploadType.PDF)
        }

        // The scan result is cleared before the observers are attached, and the observers skip
        // null values.
        appState.clearScanResult()
        observeUploadResult()
        observeUploadError()

    }

    /**
     * Open Takepic Choice Picker
     */
    fun openChooseFilePicker() {
        // Returns early when the fragment is not visible, so no sheet appears over another screen.
        if (!isVisible) {
            logw("showChooseFilePicker: ABORT! This fragment is not visible now.")
            return
        }

        // The sheet work runs on the UI thread. Any earlier sheet is dismissed first, so only the
        // new one stays open.
        requireActivity().runOnUiThread {
            dismissChooseFilePickerSheet()

            _chooseFilePicker = ElevateChooseFilePicker(
                fragmentActivity = requireActivity(),
                onPhotoLibraryBtnClicked = {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
                onChooseFileBtnClicked = { openFile() },
                onCancelBtnClicked = {}
            ).also { it.show() }
        }
    }

    fun openFile() {
        // The result arrives in the pickFile callback registered in onViewCreated, which treats it
        // as a PDF.
        pickFile.launch("application/pdf")

    }

}
