package com.ralvonex.elevatesdk.network.api

import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.boSettings
import com.ralvonex.elevatesdk.managers.config.ConfigResponse
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressPayload
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressResponse
import com.ralvonex.elevatesdk.screens.employmentdetails.EmploymentDetailsApiResponse
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsAnswerSubmitPayload
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsApiResponse
import com.ralvonex.elevatesdk.screens.mobilenumber.PromoCodeApiRequest
import com.ralvonex.elevatesdk.screens.mobilenumber.PromoCodeApiResponse
import com.ralvonex.elevatesdk.screens.otp.OtpPayload
import com.ralvonex.elevatesdk.screens.otp.OtpResponse
import com.ralvonex.elevatesdk.screens.otp.VerifyPayload
import com.ralvonex.elevatesdk.screens.reviewInformation.SubmitRequestModel
import com.ralvonex.elevatesdk.screens.scan.ScanResponse
import com.ralvonex.elevatesdk.screens.termsconditions.TermsCondition
import com.ralvonex.elevatesdk.screens.termsconditions.TermsConditionSubmitPayload
import com.ralvonex.elevatesdk.screens.termsconditions.TermsConditionSubmitResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Elevate API calls
 */
interface ElevateApi {

    /**
     * Api service to get registration status
     *
     * @param userId : string, Unique user id
     * @param requestId : string, Unique request id
     * @param productType : string, product/channel
     * @param jurisdiction : string, Elevate state value
     * @param siteCode : string, optional site code
     */
    @GET("request-status")
    @Headers("ADD_HEADERS:application/json")
    suspend fun getUserRegistrationStatus(
        @Query("userId") userId: String,
        @Query("requestId") requestId: String,
        @Query("productType") productType: String,
        @Query("jurisdiction") jurisdiction: String,
        @Query("siteCode") siteCode: String? = null
    ): Response<ResponseBody>

    /**
     * Api service to register user
     *
     * @param body : requestBody
     */
    @POST("register")
    @Headers("ADD_HEADERS:application/json")
    suspend fun registerUser(@Body body: RequestBody?): Response<ResponseBody>

    /**
     * Apply Promo code for user
     *
     * @param promoCodeApiRequest
     */
    @POST("validate-promo-code")
    @Headers("ADD_HEADERS:application/json")
    suspend fun applyPromoCode(@Body promoCodeApiRequest: PromoCodeApiRequest): Response<BaseResponse<PromoCodeApiResponse>>

    /**
     * Get otp value
     *
     * @param body Otp payload
     */
    @POST("auth/get-otp")
    @Headers("ADD_HEADERS:application/json")
    suspend fun getOtp(@Body body: OtpPayload): Response<OtpResponse>

    /**
     * verify otp value
     *
     * @param body Otp payload
     */
    @POST("auth/verify-otp")
    @Headers("ADD_HEADERS:application/json")
    suspend fun verifyOtp(@Body body: VerifyPayload): Response<ResponseBody>

    /**
     * Get Config Data
     *
     * @param productType product type
     * @param jurisdiction jurisdiction
     * @param siteCode optional site code
     * @param brandId brand id
     * @param lang language and culture code, defaults to the configured culture info
     */
    @GET("config")
    @Headers("ADD_HEADERS:application/json")
    suspend fun getConfigData(
        @Query("productType") productType: String,
        @Query("jurisdiction") jurisdiction: String,
        @Query("siteCode") siteCode: String? = null,
        @Query("brandId") brandId: Int?,
        @Query("lang") lang: String = boSettings.cultureInfo
    ): Response<ConfigResponse>

    /**
     * These Kotlin defaults are evaluated on every call, so brandId, jurisdiction and productType
     * follow the app context as it is at that moment. pamUserId and sessionId have no default and
     * must always be passed. Because sessionId comes after defaulted parameters, a caller that
     * keeps the defaults has to pass it as a named argument. Retrofit leaves out any query
     * parameter whose value is null. A null pamUserId, brandId or session id therefore sends the
     * request without that key, not with an empty value. Here productType is built with
     * appName.toString(), while termsConditions and getKbaQuestions use appName.name.
     */
    @GET("kyc/details")
    @Headers("ADD_HEADERS:application/json")
    suspend fun getKycRecoveryDetail(
        @Query("pamUserId") pamUserId: String?,
        @Query("brandId") brandID: Int? = boAppContext.brandId,
        @Query("jurisdiction") jurisdiction: String? = boAppContext.state,
        @Query("productType") productType: String? = boAppContext.appName.toString(),
        @Query("threatMetrixSessionId") sessionId: String?,
    ): Response<ResponseBody>

    @POST("document/upload")
    suspend fun upload(
        @Query("userId") userId: String? = getCurrentUserId(),
        @Query("jurisdiction") jurisdiction: String? = boAppContext.state,
        @Query("productType") productType: String? = boAppContext.appName.toString(),
        @Query("siteCode") siteCode: String? = boAppContext.siteCode,
        @Query("imageType") imageType: String,
        @Header("ADD_HEADERS") contentType: String,
        @Body file: RequestBody,
    ): Response<ResponseBody>

    /**
     * Terms Conditions list
     *
     * @param jurisdiction jurisdiction
     * @param productType product type
     * @param brandID brand id
     * @param lang language and culture code, defaults to the configured culture info
     */
    @GET("terms")
    @Headers("ADD_HEADERS:application/json")
    suspend fun termsConditions(
        @Query("jurisdiction") jurisdiction: String = boAppContext.state,
        @Query("productType") productType: String = boAppContext.appName.name,
        @Query("brandId") brandID: Int? = boAppContext.brandId,
        @Query("lang") lang: String = boSettings.cultureInfo
    ): Response<TermsCondition>

    /**
     * Kba Questions list
     *
     * @param productType product type
     * @param userId userid from Elevate
     * @param requestId requestid from Elevate
     */
    @GET("kyc/get-kb-questions")
    @Headers("ADD_HEADERS:application/json")
    suspend fun getKbaQuestions(
        @Query("productType") productType: String = boAppContext.appName.name,
        @Query("userId") userId: String? = getCurrentUserId(),
        @Query("requestId") requestId: String? = getCurrentRequestId()
    ): Response<KbaQuestionsApiResponse>

    /**
     * Kba Questions submit
     *
     * @param body body payload
     */
    @POST("kyc/submit-kb-answers")
    @Headers("ADD_HEADERS:application/json")
    suspend fun submitKbaQuestionsAnswer(@Body body: KbaQuestionsAnswerSubmitPayload): Response<ResponseBody>

    /**
     * Terms Conditions Submit
     *
     * @param body body payload
     */
    @POST("terms/acceptance")
    @Headers("ADD_HEADERS:application/json")
    suspend fun submitTermsConditions(@Body body: TermsConditionSubmitPayload): Response<TermsConditionSubmitResponse>

    /**
     * Call search api using the given filter
     * @param url Full url of the search endpoint
     * @param body Payload which contains search criteria
     */
    @POST
    suspend fun fetchAddressSearchResults(
        @Url url: String,
        @Body body: SearchAddressPayload
    ): Response<SearchAddressResponse>

    /**
     * Api service to get Employment details
     *
     * @param jurisdiction : string, Elevate state value
     * @param productType : string, product/channel
     * @return EmploymentDetailsApiResponse
     */
    @GET("employment-details")
    @Headers("ADD_HEADERS:application/json")
    suspend fun getEmploymentDetails(
        @Query("jurisdiction") jurisdiction: String? = boAppContext.state,
        @Query("productType") productType: String? = boAppContext.appName.toString()
    ): Response<BaseResponse<EmploymentDetailsApiResponse>>

    /**
     * Api service to scan documents
     *
     * @param body : BODLUploadModel
     * @return BaseResponse<ScanResponse>
     */
    @POST("scan-id")
    @Headers("ADD_HEADERS:application/json")
    suspend fun scanId(@Body body: BODLUploadModel): Response<BaseResponse<ScanResponse>>

    /**
     * Api service to ScanData Push
     *
     * @param body : SubmitRequestModel
     * @return ResponseBody
     */
    @POST("kyc/submit-dl-info")
    @Headers("ADD_HEADERS:application/json")
    suspend fun submitDLReScan(@Body body: SubmitRequestModel): Response<ResponseBody>

    /**
     * Api service to ScanData Push Verify
     *
     * @param requestID
     * @return ResponseBody
     */
    @GET("kyc/scan-verify-response")
    @Headers("ADD_HEADERS:application/json")
    suspend fun submitDLReScanStatusVerify(@Query("requestId") requestID: String): Response<ResponseBody>

}
