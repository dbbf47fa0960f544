/*
 * Runs two repository requests in the view model's coroutine scope and publishes each outcome as a
 * ResponseState through its own LiveData, both starting as Initial. The rescan submit marks
 * Loading first. The status verify call does not, so its LiveData goes straight from Initial or
 * the previous result to Success or Error. Each method returns the launched Job, which is
 * cancelled when the view model is cleared.
 */
package com.ralvonex.elevatesdk.screens.reviewInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewInformationViewModel : ViewModel() {

    private val _submitReScanData =
        MutableLiveData<ResponseState<SubmitResponseModel>>(ResponseState.Initial())
    val submitReScanDataUiState: LiveData<ResponseState<SubmitResponseModel>>
        get() = _submitReScanData

    private val _submitReScanStatusVerifyData =
        MutableLiveData<ResponseState<SubmitResponseModel>>(ResponseState.Initial())
    val submitReScanStatusVerifyData: LiveData<ResponseState<SubmitResponseModel>>
        get() = _submitReScanStatusVerifyData

    fun submitDLRescanData(payload: SubmitRequestModel): Job {
        return viewModelScope.launch {
            _submitReScanData.value = ResponseState.Loading()
            // The success callback stores the response with its code, and the error callback
            // stores the message with its code; both assign value directly, so they must run on
            // the main thread.
            elevateRepo.submitDLRescanData(
                payload,
                { response, code ->
                    _submitReScanData.value = ResponseState.Success(response, code)
                },
                { errorMsg, code ->
                    _submitReScanData.value = ResponseState.Error(errorMsg, code)
                }
            )
        }
    }

    fun submitDLRescanStatusVerifyData(requestId: String): Job {
        return viewModelScope.launch {
            elevateRepo.submitDLRescanStatusVerifyData(
                requestId,
                { response, code ->
                    _submitReScanStatusVerifyData.value = ResponseState.Success(response, code)
                },
                { errorMsg, code ->
                    _submitReScanStatusVerifyData.value = ResponseState.Error(errorMsg, code)
                }
            )
        }
    }

}
