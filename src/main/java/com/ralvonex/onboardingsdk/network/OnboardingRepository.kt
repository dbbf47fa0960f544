/*
 * Uploads front and back document images and submits an ID scan for the uploaded image names,
 * wrapping each network call in a Result. Each public method counts its attempt and runs a private
 * core call. On a failure that is not a connection error, it calls itself once more, so it makes
 * at most two attempts. Connection errors are rethrown at once. The core calls store request
 * round-trip times in OnboardingState, and the image uploads return the server's image name. A
 * private extension turns bitmaps into PNG request bodies.
 */
package com.ralvonex.onboardingsdk.network

import android.graphics.Bitmap

import app.documentupload.DocumentUploadApi
import app.network.constants.NetworkErrors
import com.ralvonex.onboardingsdk.common.SdkLog as CommonUtils

import com.ralvonex.onboardingsdk.modules.error.InvalidScanIDException
import com.ralvonex.onboardingsdk.modules.state.AppState2 as OnboardingState
import com.ralvonex.elevatesdk.network.repo.response
import com.ralvonex.onboardingsdk.network.api.ScanIdPayload
import com.fullstory.FS

import java.io.ByteArrayOutputStream

import okhttp3.RequestBody as ByteRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import okhttp3.internal.checkOffsetAndCount

import org.json.JSONObject

class OnboardingRepository(
    private val onboardingApi: DocumentUploadApi
) {

    /**
     * These counters are per instance and are reset to 0 when a call completes, so each call gets
     * its own retry allowance.
     */
    private var frontAttempts = 0
    private var backAttempts = 0
    private var scanAttempts = 0

    /**
     * Retry trace: the first call sets scanAttempts to 1. If scanIdCore fails with a
     * non-connection error, a nested call sets it to 2. If that also fails, 2 < 2 is false, so the
     * error is thrown. The nested call's also resets the counter to 0, then the outer call
     * rethrows through getOrThrow and resets it again.
     */
    suspend fun scanId(
        frontImageName: String?,
        backImageName: String?
    ): Result<String> = runCatching {

        scanAttempts++

        scanIdCore(
            frontImageName = frontImageName,
            backImageName = backImageName
        ).getOrElse { error ->

            // If network/connection error -> fail without retrying
            if (NetworkErrors.isConnectionError(error)) {
                throw error
            }

            // Retry only ONCE for business/API error
            if (scanAttempts < 2) {
                scanId(frontImageName, backImageName).getOrThrow()
            } else {
                throw error
            }
        }
    }.also { scanAttempts = 0 }.onFailure {
        it.printStackTrace()
    }

    private suspend fun scanIdCore(
        frontImageName: String?,
        backImageName: String?
    ): Result<String> = runCatching {

        // Null image names are sent as empty strings rather than left out of the payload.
        val payload = ScanIdPayload(
            frontImage = frontImageName ?: "",
            backImage = backImageName ?: ""
        )

        val response = onboardingApi.submitScanId(payload)
        // Request time in milliseconds from the send and receive timestamps; for example, sent at
        // 1000 and received at 1350 stores 350.
        OnboardingState.scanMs = response.response.receivedResponseAtMillis - response.response.sentRequestAtMillis

        // A missing body throws a NullPointerException here, which runCatching turns into a
        // failure that scanId may retry.
        val responseBody = response.body()?.string()!!

        val json = JSONObject(responseBody)

        // getBoolean throws JSONException when isSuccess is absent or not a boolean, so a
        // malformed reply also fails the call.
        if (!json.getBoolean("isSuccess")) {

            throw InvalidScanIDException(
                json.getString("data") ?: "scan ID API error"
            )
        }

        // On success the result is the raw response text, not the parsed JSON object.
        responseBody


    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = {
            it.printStackTrace()
            Result.failure(it)
        }
    )

    /**
     * Follows the same two-attempt scheme as scanId, counted in backAttempts.
     */
    suspend fun uploadBackImageCompat(bitmap: Bitmap): Result<String> = runCatching {

        backAttempts++

        uploadBackImageCore(bitmap).getOrElse { error ->

            if (NetworkErrors.isConnectionError(error)) {
                throw error
            }

            if (backAttempts < 2) {
                uploadBackImageCompat(bitmap).getOrThrow()
            } else {
                throw error
            }
        }

    }.also { backAttempts = 0 }.onFailure {
        it.printStackTrace()
    }

    /**
     * Follows the same two-attempt scheme as scanId, counted in frontAttempts.
     */
    suspend fun uploadFrontImageCompat(bitmap: Bitmap): Result<String> = runCatching {

        frontAttempts++

        uploadFrontImageCore(bitmap).getOrElse { error ->

            if (NetworkErrors.isConnectionError(error)) {
                throw error
            }

            if (frontAttempts < 2) {
                uploadFrontImageCompat(bitmap).getOrThrow()
            } else {
                throw error
            }
        }

    }.also { frontAttempts = 0 }.onFailure {
        it.printStackTrace()
    }

    /* ---------------- CORE FUNCTIONS ---------------- */

    private suspend fun uploadFrontImageCore(bitmap: Bitmap): Result<String> {

        return runCatching {

            CommonUtils.checkTagOfObject(
                this,
                "bitmap dimensions = ${bitmap.width} x ${bitmap.height}"
            )

            // The PNG below is encoded from an immutable copy only to log its size; the upload
            // re-encodes the original bitmap.
            val bitmap1 = bitmap.copy(bitmap.config, false)

            val baos = ByteArrayOutputStream()

            bitmap1.compress(
                Bitmap.CompressFormat.PNG,
                100,
                baos
            )

            // The copy is passed to FS.bitmap_recycle once its bytes are in the stream.
            FS.bitmap_recycle(bitmap1)

            val imageBytes = baos.toByteArray()

            // Convert bytes to MB (1 MB = 1024 * 1024 bytes)
            val imageSizeInMB = imageBytes.size / (1024 * 1024)

            // Integer division rounds down, so 1,500,000 bytes logs 1, and anything under
            // 1,048,576 bytes logs 0.
            CommonUtils.checkTagOfObject(
                this,
                "bitmap size = $imageSizeInMB"
            )

            // Large-image check; the result is not used
            val isLargeImage = bitmap.width >= 2048 && bitmap.height >= 2048

            val responseBody = onboardingApi.uploadDocument(
                bitmap.toPngRequestBody()
            )

            OnboardingState.frontUploadMs = responseBody.response.receivedResponseAtMillis - responseBody.response.sentRequestAtMillis

            // A null body or null image name throws here, so the result becomes a failure.
            responseBody.body()?.imageName!!

        }.onFailure {

            it.printStackTrace()
        }

    }

    private suspend fun uploadBackImageCore(bitmap: Bitmap): Result<String> {

        return runCatching {

            CommonUtils.checkTagOfObject(
                this,
                "bitmap dimensions = ${bitmap.width} x ${bitmap.height}"
            )

            // Large-image check; the result is not used
            val isLargeImage = bitmap.width >= 2048 && bitmap.height >= 2048

            val responseBody = onboardingApi.uploadDocument(
                bitmap.toPngRequestBody()
            )

            // Stored apart from the front timing so both durations are available after the two
            // uploads.
            OnboardingState.backUploadMs = responseBody.response.receivedResponseAtMillis - responseBody.response.sentRequestAtMillis

            responseBody.body()?.imageName!!

        }.onFailure {

            it.printStackTrace()
        }

    }

    /**
     * Encodes the bitmap as PNG bytes and wraps them in an octet-stream body. Android ignores the
     * quality value for lossless PNG, so 100 does not change the output.
     */
    private fun Bitmap.toPngRequestBody(): ByteRequestBody {
        val byteArrayOutputStream = ByteArrayOutputStream()

        compress(
            Bitmap.CompressFormat.PNG,
            100,
            byteArrayOutputStream
        )

        val bytes = byteArrayOutputStream.toByteArray()

        CommonUtils.checkTagOfObject(
            this,
            "Bitmap size to be uploaded = ${bytes.size} bytes"
        )

        CommonUtils.checkTagOfObject(
            this,
            "Bitmap dimensions to be uploaded = ${width} x ${height}"
        )

        val mediaType = "application/octet-stream".toMediaType()
        val length = bytes.size

        // Validates offset and byte count against the array size
        checkOffsetAndCount(bytes.size.toLong(), 0, length.toLong())

        // Offset 0 and a count equal to the array length send every byte, so the range check above
        // passes for these values.
        return bytes.toRequestBody(
            mediaType,
            0,
            length
        )
    }
}
