/*
 * Drives answer submission for the KBA screen: submitKbaQuestionsAnswerApi runs the repository
 * call in viewModelScope and records each stage as a ResponseState in private LiveData, which the
 * screen observes through the read-only kbaQuestionsAnswerSubmit.
 */
package com.ralvonex.elevatesdk.screens.kba

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KbaQuestionsScreenViewModel : ViewModel() {

    private val _kbaQuestionsAnswerSubmit: MutableLiveData<ResponseState<KbaQuestionsAnswerSubmitResponse>> =
        MutableLiveData(ResponseState.Initial())
    val kbaQuestionsAnswerSubmit: LiveData<ResponseState<KbaQuestionsAnswerSubmitResponse>> = _kbaQuestionsAnswerSubmit

    /**
     * Returns the launched Job so the caller can cancel or join it; each call starts a new
     * coroutine and leaves any earlier one running.
     */
    fun submitKbaQuestionsAnswerApi(kbaQaSubmitPayload: KbaQuestionsAnswerSubmitPayload): Job =
        viewModelScope.launch {
            // Loading is posted before the call, so observers see progress until the success or
            // error callback replaces it.
            _kbaQuestionsAnswerSubmit.value = ResponseState.Loading()

            elevateRepo.submitKbaQuestionsAnswer(kbaQaSubmitPayload,
                { result, code ->
                    _kbaQuestionsAnswerSubmit.value = ResponseState.Success(result, code)
                },
                { errorMsg, errorCode ->
                    _kbaQuestionsAnswerSubmit.value = ResponseState.Error(errorMsg, errorCode)
                })
        }

}
