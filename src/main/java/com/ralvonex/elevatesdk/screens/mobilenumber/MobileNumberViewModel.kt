/*
 * Holds the mobile number screen's state as LiveData for the screen to observe: per-field
 * validation errors, the promo code request state and the send-OTP outcome. Validation checks
 * return ValidationHelper's verdict and publish errors through its callbacks. The promo code and
 * OTP calls run in viewModelScope against elevateRepo and publish their results when they finish.
 * Each public LiveData reads from a private mutable twin that only this class writes.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.network.elevateRepo
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.otp.OtpPayload
import com.ralvonex.elevatesdk.screens.otp.OtpResponse
import com.ralvonex.elevatesdk.screens.validation.ValidationError
import com.ralvonex.elevatesdk.screens.validation.ValidationHelper
import kotlinx.coroutines.launch

class MobileNumberViewModel : ViewModel() {

    /**
     * Validation Errors
     */
    private val _mobileNumberValidationError = MutableLiveData<ValidationError>(ValidationError.NoError)
    /**
     * Observers see NoError until the first check on this field, because the backing value starts
     * there.
     */
    var mobileNumberValidationError: LiveData<ValidationError> = _mobileNumberValidationError

    private val _firstNameValidationError = MutableLiveData<ValidationError>(ValidationError.NoError)
    var firstNameValidationError: LiveData<ValidationError> = _firstNameValidationError

    private val _lastNameValidationError = MutableLiveData<ValidationError>(ValidationError.NoError)
    var lastNameValidationError: LiveData<ValidationError> = _lastNameValidationError

    /**
     * Starts as Initial, then goes to Loading and then to Success or Error on each applyPromoCode
     * call.
     */
    private val _promoCodeApiResponseData =
        MutableLiveData<ResponseState<PromoCodeApiResponse>>(ResponseState.Initial())
    val promoCodeApiResponseData: LiveData<ResponseState<PromoCodeApiResponse>>
        get() = _promoCodeApiResponseData


    /**
     * Has no initial value, so observers get nothing until the first send-OTP call completes.
     */
    private val _otpApiResponseData = MutableLiveData<OtpResponse?>()
    var otpApiResponseData: LiveData<OtpResponse?> = _otpApiResponseData

    /**
     * Returns the launched Job. Loading is set before the repository call so the screen can show
     * progress while it waits.
     */
    fun applyPromoCode(promoCodePayload: PromoCodeApiRequest) = viewModelScope.launch {
        _promoCodeApiResponseData.value = ResponseState.Loading()
        elevateRepo.applyPromoCode(
            promoCodePayload,
            { response, statusCode ->
                _promoCodeApiResponseData.value = ResponseState.Success(response, statusCode)
            },
            { errorMessage, statusCode ->
                _promoCodeApiResponseData.value = ResponseState.Error(errorMessage, statusCode)
            })
    }

    /**
     * Builds the OTP payload from the given number plus details read from boAppContext at call
     * time. A missing siteCode is sent as an empty string.
     */
    fun callSendOtpApi(mobileNumber: String) {
        val otpRequestPayload = OtpPayload(
            mobileNumber,
            boAppContext.state,
            boAppContext.appName.name,
            boAppContext.siteCode ?: "",
            boAppContext.boCountryCode,
            boAppContext.brandId
        )

        viewModelScope.launch {
            // registerOtp returns a Result, so both outcomes are handled here rather than through
            // callbacks as in applyPromoCode.
            val result = elevateRepo.registerOtp(otpRequestPayload)
            // Internet failures reach observers as code 6001, any other failure as 6002.
            result.onFailure {
                result.exceptionOrNull()?.let {
                    if (it.isInternetException()) {
                        _otpApiResponseData.value = OtpResponse("No Internet", 6001)
                    } else {
                        _otpApiResponseData.value = OtpResponse("Something went wrong", 6002)
                    }
                }
            }.onSuccess {
                _otpApiResponseData.value = it
            }
        }
    }

    /**
     * Returns ValidationHelper's verdict. Any error it reports through the callback goes to
     * firstNameValidationError; the last-name and mobile-number checks follow the same pattern
     * with their own LiveData.
     */
    fun checkFirstNameValidation(firstName: String): Boolean {
        return ValidationHelper.validateFirstName(firstName) {
            _firstNameValidationError.value = it
        }
    }

    fun checkLastNameValidation(lastName: String): Boolean {
        return ValidationHelper.validateLastName(lastName) {
            _lastNameValidationError.value = it
        }
    }

    fun checkMobileNumberValidation(mobileNumber: String): Boolean {
        return ValidationHelper.validateMobileNumber(mobileNumber) {
            _mobileNumberValidationError.value = it
        }
    }
}
