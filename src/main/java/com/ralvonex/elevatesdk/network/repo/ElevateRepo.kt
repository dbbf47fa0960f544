/*
 * Wraps each ElevateApi call so screens get either a Result or a callback pair, reading the
 * wrapper's status code, body and error body. Result methods capture any throwable and print it
 * only when ENABLE_TRACE_CATCHING is on; the upload and OTP-verify ones succeed with the parsed
 * model and status even for error codes. Callback methods call onSuccess or onError inside one try
 * block, so an exception thrown by onSuccess itself is also reported through onError. Several
 * callback methods pass the raw body text to saveIn under the preference key "pref_man_raw_data".
 */
package com.ralvonex.elevatesdk.network.repo

import android.graphics.Bitmap
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.managers.preference.saveIn
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.managers.config.confManager
import com.ralvonex.elevatesdk.managers.config.hardCodedLocationUrlFallback
import com.ralvonex.elevatesdk.managers.config.locationApiUrl
import com.ralvonex.elevatesdk.managers.config.ConfigResponse
import com.ralvonex.elevatesdk.network.api.BODLUploadModel
import com.ralvonex.elevatesdk.network.api.BaseResponse
import com.ralvonex.elevatesdk.network.api.ElevateApi
import com.ralvonex.elevatesdk.network.api.UploadDocumentResponse
import com.ralvonex.elevatesdk.network.interceptors.NetworkResponse
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressPayload
import com.ralvonex.elevatesdk.screens.employmentdetails.EmploymentDetailsApiResponse
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsAnswerSubmitPayload
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsAnswerSubmitResponse
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsApiResponse
import com.ralvonex.elevatesdk.screens.mobilenumber.PromoCodeApiRequest
import com.ralvonex.elevatesdk.screens.mobilenumber.PromoCodeApiResponse
import com.ralvonex.elevatesdk.screens.otp.OtpPayload
import com.ralvonex.elevatesdk.screens.otp.OtpResponse
import com.ralvonex.elevatesdk.screens.otp.VerifyOtpResponse
import com.ralvonex.elevatesdk.screens.otp.VerifyPayload
import com.ralvonex.elevatesdk.screens.reviewInformation.SubmitRequestModel
import com.ralvonex.elevatesdk.screens.reviewInformation.SubmitResponseModel
import com.ralvonex.elevatesdk.screens.termsconditions.TermsConditionApiResponse
import com.ralvonex.elevatesdk.screens.termsconditions.TermsConditionSubmitPayload
import com.ralvonex.elevatesdk.screens.termsconditions.TermsConditionSubmitResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationRequestPayload
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call here ends in one of two ways. Some return a Result, failing with the thrown
 * exception. Others invoke onSuccess or onError, where onError gets 6001 for a connectivity
 * exception and 6002 for any other throwable instead of an HTTP status. In getConfigData, a
 * cancellation is rethrown instead of reaching onError.
 */
class ElevateRepo(private val elevateApi: ElevateApi) {

    /**
     * Turns the OTP request into an OtpResponse holding a message and the HTTP code. On success
     * the message comes from the body; otherwise it is the "message" field of the error body read
     * as JSON. The body is used as is only when there is no error body, and if that is null too
     * the NullPointerException becomes a failed Result, as does an error body that is not JSON.
     */
    private suspend fun registerMobileNo(otpPayload: OtpPayload) = runCatching {
        val response = elevateApi.getOtp(otpPayload)
        if (response.response.isSuccessful) {
            OtpResponse(response.body!!.message, response.response.code)
        } else {
            response.errorBody?.let {
                val optString = JSONObject(it.string()).optString("message")
                return@let OtpResponse(optString, response.response.code)
            } ?: response.body!!
        }
    }.onFailure {
        // The failure stays in the returned Result whether or not the flag prints it.
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    /**
     * Succeeds for any HTTP status: the Result holds the parsed model, or null, together with the
     * status code, so callers must check the code themselves. It fails only when the call itself
     * throws.
     */
    suspend fun verifyOtp(verifyPayload: VerifyPayload) = runCatching {
        val response = elevateApi.verifyOtp(verifyPayload)
        val code = response.response.code
        // A body that cannot be read or parsed yields a null response
        val model: BaseResponse<VerifyOtpResponse>? = runCatching {
            // The body is read when present, otherwise the error body; with neither, result is
            // null and Gson returns null for it.
            val result = response.body?.string() ?: response.errorBody?.string()
            // The inner catch covers parsing and the outer one covers reading the stream, so both
            // kinds of trouble end as a null model.
            runCatching {
                Gson().fromJson<BaseResponse<VerifyOtpResponse>>(
                    result,
                    object : TypeToken<BaseResponse<VerifyOtpResponse>>() {}.type
                )
            }.onFailure {
                if (ENABLE_TRACE_CATCHING) {
                    it.printStackTrace()
                }
            }.getOrNull()
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) {
                it.printStackTrace()
            }
        }.getOrNull()
        NetworkResponse(model, code)
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    /**
     * Same shape as verifyOtp for a Bitmap upload: the bitmap is converted with the given content
     * type, and the Result pairs the parsed BaseResponse, or null, with the status code.
     */
    private suspend fun uploadBitmap(
        imageType: String,
        bitmap: Bitmap,
        contentType: String
    ) = runCatching {
        val requestFile = bitmap.toRequestBody(contentType)
        val response = elevateApi.upload(
            imageType = imageType, contentType = contentType, file = requestFile
        )
        val code = response.response.code
        // A body that cannot be read or parsed yields a null response
        val model: BaseResponse<UploadDocumentResponse>? = runCatching {
            val resultString: String? =
                response.body?.string() ?: response.errorBody?.string()
            runCatching {
                Gson().fromJson<BaseResponse<UploadDocumentResponse>>(
                    resultString,
                    object : TypeToken<BaseResponse<UploadDocumentResponse>>() {}.type
                )
            }.onFailure {
                if (ENABLE_TRACE_CATCHING) {
                    it.printStackTrace()
                }
            }.getOrNull()
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) {
                it.printStackTrace()
            }
        }.getOrNull()
        NetworkResponse(model, code)
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    /**
     * Same as uploadBitmap but sends raw bytes; contentType becomes the media type of the request
     * body and is also passed to the API separately.
     */
    suspend fun uploadPDF(
        imageType: String, byteArray: ByteArray, contentType: String
    ) = runCatching {
        val byteArrayRequestBody = byteArray.toRequestBody(contentType.toMediaType())
        val response = elevateApi.upload(
            imageType = imageType, contentType = contentType, file = byteArrayRequestBody
        )
        val code = response.response.code
        // A body that cannot be read or parsed yields a null response
        val model: BaseResponse<UploadDocumentResponse>? = runCatching {
            // The error body is read only when the body is null, the same order the bitmap upload
            // uses.
            val resultString = (response.body ?: response.errorBody)?.string()
            runCatching {
                Gson().fromJson<BaseResponse<UploadDocumentResponse>>(
                    resultString,
                    object : TypeToken<BaseResponse<UploadDocumentResponse>>() {}.type
                )
            }.onFailure {
                if (ENABLE_TRACE_CATCHING) {
                    it.printStackTrace()
                }
            }.getOrNull()
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) {
                it.printStackTrace()
            }
        }.getOrNull()
        NetworkResponse(model, code)
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    /**
     * Both branches rethrow registerMobileNo's failure, so this Result fails with the same
     * throwable or succeeds with the same OtpResponse; with tracing on, the stack trace is printed
     * twice.
     */
    suspend fun registerOtp(mobileNo: OtpPayload) = runCatching {
        registerMobileNo(mobileNo).run {
            when {
                exceptionOrNull()?.isInternetException() == true -> {
                    throw exceptionOrNull()!!
                }
                else -> getOrThrow()
            }
        }
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    /**
     * Success passes the whole body and the status code; a non-2xx status passes getErrorMessage
     * of the error body with that status, e.g. a 404 reaches onError(message, 404) while a dropped
     * connection reaches onError("No Internet", 6001).
     */
    suspend fun getConfigData(
        productType: String,
        jurisdiction: String,
        siteCode: String? = null,
        brandID: Int?,
        onSuccess: (ConfigResponse, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.getConfigData(
                productType,
                jurisdiction,
                siteCode,
                brandID
            )
            if (response.response.isSuccessful) {
                onSuccess(response.body!!, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Connectivity failures and all other throwables except cancellation, including a null
            // body on success, are folded into the two fixed codes.
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Fails with ScanIdException when the status is not exactly 200 and the error body yields a
     * JSON object with a message. Every other case falls through to the body's data, so a null
     * body or null data ends as a NullPointerException failure, and a non-200 reply that still has
     * a usable body succeeds.
     */
    suspend fun callImageScanningAPI(frontImage: String?, backImage: String?) =
        runCatching {
            val body = BODLUploadModel(frontImage = frontImage, backImage = backImage)
            val response = elevateApi.scanId(body)
            if (response.response.code != 200) {
                response.errorBody?.let {
                    val jObject = it.string().toJsonObject()
                    jObject?.let { jsonObject ->
                        jsonObject.optString("message")?.let { message ->
                            throw ScanIdException(message)
                        }
                    }
                }
            }
            response.body?.data!!
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) {
                it.printStackTrace()
            }
        }

    /**
     * Not wrapped in runCatching: a null bitmap throws NullPointerException before any request,
     * and any upload failure is rethrown by getOrThrow. Only status 200 returns the document URL,
     * which may still be null; e.g. 201 or 400 throws ScanImageUploadException tagged
     * StepName.BACK_SCAN whatever imageType is, carrying the server message or null.
     */
    suspend fun handleImageUploadResponse(
        imageType: String, bitmap: Bitmap?, contentType: String = "image/png"
    ) = uploadBitmap(
        imageType, bitmap!!, contentType
    ).getOrThrow().run {
        if (code == 200) {
            response?.data?.documentUrl
        } else {
            throw ScanImageUploadException(
                StepName.BACK_SCAN, response?.message
            )
        }
    }


    /**
     * Posts the query to the config's locationApiUrl, or hardCodedLocationUrlFallback when config
     * or that value is absent, with an optional country list read from preferences. The status is
     * not checked; the Result fails only if the call throws or the body is null.
     */
    suspend fun fetchAddressSearchResults(queryString: String) = runCatching {
        elevateApi.fetchAddressSearchResults(
            confManager.config?.locationApiUrl ?: hardCodedLocationUrlFallback,
            SearchAddressPayload(
                queryString,
                "pref_man_countries_list_address".value()?.let { countries ->
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        Gson().fromJson(countries, List::class.java) as List<String>?
                    }.onFailure {
                        if (ENABLE_TRACE_CATCHING) {
                            it.printStackTrace()
                        }
                    }.getOrNull()
                }
            )
        ).body!!
    }.onFailure {
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }

    /**
     * The success path needs body.data; a null body or null data throws inside the try and reaches
     * onError as 6002. The stack trace is printed for every failure regardless of
     * ENABLE_TRACE_CATCHING, and unlike getConfigData a CancellationException is not rethrown but
     * goes through the same two branches.
     */
    suspend fun applyPromoCode(
        promoCode: PromoCodeApiRequest,
        onSuccess: (PromoCodeApiResponse, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.applyPromoCode(promoCode)
            if (response.response.isSuccessful) {
                onSuccess(response.body?.data!!, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }


    /**
     * Passes only the body's data to onSuccess; a null body on a success status ends as 6002.
     */
    suspend fun getTermsConditions(
        onSuccess: (TermsConditionApiResponse, Int) -> Unit, onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.termsConditions()
            if (response.response.isSuccessful) {
                onSuccess(response.body!!.data, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * On success the body text, even null, is passed to saveIn under "pref_man_raw_data" before
     * conversion, so it is saved even when toUserRegistrationStatusResponse or the null check
     * fails and onError gets 6002. Error responses save nothing.
     */
    suspend fun getUserRegistrationStatus(
        userId: String,
        requestId: String,
        productType: String,
        jurisdiction: String,
        siteCode: String? = null,
        onSuccess: (UserRegistrationStatusResponse, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.getUserRegistrationStatus(
                userId,
                requestId,
                productType,
                jurisdiction,
                siteCode
            )
            if (response.response.isSuccessful) {
                val resultString: String? = response.body?.string()
                resultString.saveIn("pref_man_raw_data")
                val result = resultString?.toUserRegistrationStatusResponse()
                onSuccess(result!!, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Unlike getUserRegistrationStatus, the body is read and saved before the status check, so an
     * error response also passes its body text, or null, to saveIn. On success Gson parses that
     * text; a null text gives null, which fails the non-null declaration and ends as 6002.
     */
    suspend fun getKycRecoveryResponse(pamUserId: String?,
                                       sessionId: String?,
                                       onSuccess: (UserRegistrationStatusResponse, Int) -> Unit,
                                       onError: (String, Int) -> Unit) {
        try {
            val response = elevateApi.getKycRecoveryDetail(pamUserId = pamUserId, sessionId = sessionId)
            val resultValue: String? = response.body?.string()
            resultValue.saveIn("pref_man_raw_data")
            if(response.response.isSuccessful){
                val userRegistrationStatusResponse: UserRegistrationStatusResponse =  Gson().fromJson(resultValue, UserRegistrationStatusResponse::class.java)
                onSuccess(userRegistrationStatusResponse, response.response.code)
            }else{
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        }catch (e : Throwable){
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Serialises the payload with toRequestBody and, like getKycRecoveryResponse, saves the body
     * text before checking the status; a null body on success fails the non-null declaration and
     * ends as 6002.
     */
    suspend fun registerUser(
        userRegistrationRequestPayload: UserRegistrationRequestPayload,
        onSuccess: (UserRegistrationResponse, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.registerUser(
                userRegistrationRequestPayload.toRequestBody()
            )
            val resultString:String? = response.body?.string()
            resultString.saveIn("pref_man_raw_data")
            if (response.response.isSuccessful) {
                val userRegistrationResponse: UserRegistrationResponse = Gson().fromJson(resultString, UserRegistrationResponse::class.java)
                onSuccess(userRegistrationResponse, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Passes the whole body; a null body on a success status ends as 6002, and failures are not
     * printed here.
     */
    suspend fun getKbaQuestions(
        onSuccess: (KbaQuestionsApiResponse, Int) -> Unit, onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.getKbaQuestions()
            if (response.response.isSuccessful) {
                onSuccess(response.body!!, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Saves and parses the body only on a success status; a null body makes Gson return null,
     * which fails the non-null declaration and yields 6002.
     */
    suspend fun submitKbaQuestionsAnswer(
        payload: KbaQuestionsAnswerSubmitPayload,
        onSuccess: (KbaQuestionsAnswerSubmitResponse, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response =
                elevateApi.submitKbaQuestionsAnswer(payload)
            if (response.response.isSuccessful) {
                val resultString: String? = response.body?.string()
                resultString.saveIn("pref_man_raw_data")
                val kbaQuestionsAnswerSubmitResponse: KbaQuestionsAnswerSubmitResponse = Gson().fromJson(resultString, KbaQuestionsAnswerSubmitResponse::class.java)
                onSuccess(
                    kbaQuestionsAnswerSubmitResponse, response.response.code
                )
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Same pattern as getKbaQuestions for the terms submission: the whole body on success, 6002 if
     * it is null.
     */
    suspend fun submitTermsConditions(
        payload: TermsConditionSubmitPayload,
        onSuccess: (TermsConditionSubmitResponse, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response =
                elevateApi.submitTermsConditions(payload)
            if (response.response.isSuccessful) {
                onSuccess(
                    response.body!!, response.response.code
                )
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Passes body.data; a null body or null data ends as 6002, with the stack trace always
     * printed.
     */
    suspend fun getEmploymentDetails(
        onSuccess: (EmploymentDetailsApiResponse, Int) -> Unit, onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.getEmploymentDetails()
            if (response.response.isSuccessful) {
                onSuccess(response.body?.data!!, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Saves the body text before the status check, as getKycRecoveryResponse does, then parses it
     * into SubmitResponseModel on success; a null body there ends as 6002.
     */
    suspend fun submitDLRescanData(
        payload: SubmitRequestModel,
        onSuccess: (SubmitResponseModel, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.submitDLReScan(payload)
            val resultString: String? = response.body?.string()
            resultString.saveIn("pref_man_raw_data")
            if (response.response.isSuccessful) {
                val submitResponseModel: SubmitResponseModel =  Gson().fromJson(resultString, SubmitResponseModel::class.java)
                onSuccess(submitResponseModel, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

    /**
     * Same flow as submitDLRescanData for the status check identified by requestId, passing its
     * body text to saveIn under the same preference key.
     */
    suspend fun submitDLRescanStatusVerifyData(
        requestId: String,
        onSuccess: (SubmitResponseModel, Int) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        try {
            val response = elevateApi.submitDLReScanStatusVerify(requestId)
            val resultString: String? = response.body?.string()
            resultString.saveIn("pref_man_raw_data")
            if (response.response.isSuccessful) {
                val submitResponseModel: SubmitResponseModel =  Gson().fromJson(resultString, SubmitResponseModel::class.java)
                onSuccess(submitResponseModel, response.response.code)
            } else {
                onError(getErrorMessage(response.errorBody), response.response.code)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e.isInternetException()) {
                onError("No Internet", 6001)
            } else {
                onError("Something went wrong", 6002)
            }
        }
    }

}
