/*
 * Fetches KBA questions through elevateRepo and publishes the request's progress as ResponseState
 * values through LiveData. Calling getKbaQuestionsData2 sets Loading, then the repo's success or
 * error callback replaces it with Success or Error, each carrying the request.
 */
package com.ralvonex.elevatesdk.screens.kycstart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsApiResponse
import kotlinx.coroutines.launch

class KycStartScreenViewModel : ViewModel() {
    /**
     * Starts as Initial so observers see a defined state before any fetch.
     */
    private val _kbaQuestionsData = MutableLiveData<ResponseState<KbaQuestionsApiResponse>>(ResponseState.Initial())
    fun getKbaQuestionsData(): LiveData<ResponseState<KbaQuestionsApiResponse>> = _kbaQuestionsData

    fun getKbaQuestionsData2() = viewModelScope.launch{
        _kbaQuestionsData.value = ResponseState.Loading()
        elevateRepo.getKbaQuestions(
            { response, request ->
            _kbaQuestionsData.value = ResponseState.Success(response, request)
        }, { error, request ->
            _kbaQuestionsData.value = ResponseState.Error(error, request)
        })
    }
}
