/*
 * Fetches a KYC recovery status and publishes it to observers as LiveData. getKycRecoveryResponse
 * starts a coroutine, and the repository's success or error callback replaces the single
 * ResponseState.
 */
package com.ralvonex.elevatesdk.screens.transitionScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse

import kotlinx.coroutines.launch

class TransitionScreenViewModel : ViewModel() {

    // Live data for the login KYC state
    private val _loginKycResponseData =
        MutableLiveData<ResponseState<UserRegistrationStatusResponse?>>(ResponseState.Initial())

    /**
     * Read-only view for observers; only this ViewModel writes the state.
     */
    val loginKycResponseData: LiveData<ResponseState<UserRegistrationStatusResponse?>>
        get() = _loginKycResponseData

    /**
     * Both ids may be null and are passed on unchanged. Each call launches a new request, so the
     * last callback to run sets the value.
     */
    fun getKycRecoveryResponse(pamUserId: String?, sessionId: String?) =
        viewModelScope.launch {
            elevateRepo.getKycRecoveryResponse(
                pamUserId = pamUserId , sessionId = sessionId,
                onSuccess = { loginKYCResponse, statusCode ->
                    _loginKycResponseData.value =
                        ResponseState.Success(loginKYCResponse, statusCode)
                },
                onError = { errorMsg, statusCode ->
                    _loginKycResponseData.value =
                        ResponseState.Error(errorMsg, statusCode)
                }

            )
        }


}
