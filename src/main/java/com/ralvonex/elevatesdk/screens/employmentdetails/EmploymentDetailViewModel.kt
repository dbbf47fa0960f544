/*
 * Loads employment industry and job-title data through the repository and reports each request's
 * progress as LiveData. It also runs in-memory title searches over the loaded lists. Callers must
 * pass a response to setEmploymentDetailsData before searches or job filtering can find anything.
 * Search results go out on a shared flow, one emission per query.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EmploymentDetailViewModel : ViewModel() {

    /**
     * Starts as Initial; getEmploymentDetails moves it to Loading, then to Success or Error from
     * the repository callbacks.
     */
    private val _employmentDetailsApiData:MutableLiveData<ResponseState<EmploymentDetailsApiResponse>> = MutableLiveData(ResponseState.Initial())

    /**
     * There is no replay, so a result emitted while nothing is collecting is lost; with no buffer,
     * emit suspends until current collectors take the value.
     */
    private val _employmentDetailSearchResults: MutableSharedFlow<Result<List<EmploymentDetailData>?>> = MutableSharedFlow()
    val employmentDetailSearchResults: Flow<Result<List<EmploymentDetailData>?>>
        get() = _employmentDetailSearchResults.asSharedFlow()

    /**
     * Only setEmploymentDetailsData sets this; reading it earlier throws, and the search helpers
     * turn that into a failed Result.
     */
    lateinit var employmentIndustryList:List<EmploymentDetailData>
        private set
    private lateinit var employmentJobTitleList:List<EmploymentDetailData>

    /**
     * Holds the running search so that each new query cancels the previous one before launching.
     */
    private var employmentFinderJob: Job? = null

    fun getEmploymentDetailSearchResults(
        query: String,
        searchType: EmploymentDetailSearchType
    ) {
        cancelEmploymentFinderJob()
        // Filtering runs on the IO dispatcher, and this block is cancelled if another query
        // arrives first.
        employmentFinderJob = viewModelScope.launch {
            withContext(ioDispatcher) {
                // An empty query emits an empty success list without reading either list, so it
                // works even before data is set.
                if(query.isEmpty()){
                    _employmentDetailSearchResults.emit(Result.success(emptyList()))
                }
                else {
                    when (searchType) {
                        EmploymentDetailSearchType.INDUSTRY -> {
                            val result = getSearchResultsFromIndustryList(query)
                            _employmentDetailSearchResults.emit(result)
                        }
                        EmploymentDetailSearchType.JOB_TITLE -> {
                            val result = getSearchResultsFromJobTitleList(query)
                            _employmentDetailSearchResults.emit(result)
                        }
                    }
                }
            }
        }
    }
    private fun cancelEmploymentFinderJob() {
        employmentFinderJob?.cancel()
    }

    /**
     * Returns success with the matching items, or success(null) for an empty query; any Throwable,
     * such as the list not yet being set, becomes a failure, with the stack trace printed only
     * when ENABLE_TRACE_CATCHING is on.
     */
    private fun getSearchResultsFromIndustryList(queryString: String)
    : Result<List<EmploymentDetailData>?> {
        return try {
            var result: List<EmploymentDetailData>? = null
            if(queryString.isNotEmpty()) {
                result = employmentIndustryList.filter {
                    // Case-insensitive substring match: "tail" and "retail" both match "Retail".
                    it.title.contains(queryString, ignoreCase = true)
                }
            }
            Result.success(result)
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) {
                t.printStackTrace()
            }
            Result.failure(t)
        }
    }
    /**
     * Same contract as the industry search, but over job titles.
     */
    private fun getSearchResultsFromJobTitleList(queryString: String)
            : Result<List<EmploymentDetailData>?> {
        return try {
            var result: List<EmploymentDetailData>? = null
            if(queryString.isNotEmpty()) {
                result = employmentJobTitleList.filter {
                    it.title.contains(queryString, ignoreCase = true)
                }
            }
            Result.success(result)
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) {
                t.printStackTrace()
            }
            Result.failure(t)
        }
    }

    /**
     * Returns the launched Job; the state passes through Loading first so observers can show
     * progress before the repository answers.
     */
    fun getEmploymentDetails()= viewModelScope.launch {
        _employmentDetailsApiData.value = ResponseState.Loading()
        elevateRepo.getEmploymentDetails(
            {responseBody,responseCode->
                _employmentDetailsApiData.value = ResponseState.Success(responseBody,responseCode)
            },
            {errorMessage,errorCode->
                _employmentDetailsApiData.value = ResponseState.Error(errorMessage, errorCode)
            }
        )
    }

    fun getEmploymentDetailsApiData():LiveData<ResponseState<EmploymentDetailsApiResponse>>{
        return _employmentDetailsApiData
    }

    /**
     * True only when both lists are set and non-empty; checking isInitialized first avoids the
     * lateinit exception.
     */
    fun isEmploymentDetailsExist():Boolean{
        return if(this::employmentIndustryList.isInitialized && employmentIndustryList.isNotEmpty()){
            this::employmentJobTitleList.isInitialized && employmentJobTitleList.isNotEmpty()
        } else false
    }

    /**
     * Keeps jobs whose categories include the id, so a job tagged [3, 7] appears for industry 3 or
     * 7; throws if job titles were never set.
     */
    fun getEmploymentJobTitleList(industryId:Int):List<EmploymentDetailData>{
        return employmentJobTitleList.filter { it.categories.contains(industryId) }
    }

    /**
     * A null response is ignored, keeping any lists already stored.
     */
    fun setEmploymentDetailsData(employmentDetails: EmploymentDetailsApiResponse?){
            if(employmentDetails!=null) {
                this.employmentIndustryList = employmentDetails.industries
                this.employmentJobTitleList = employmentDetails.jobs
            }
    }

}
