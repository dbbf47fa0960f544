package network

import api.ApiResult
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.LimitStatusRequest
import com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.limitstatus.LimitStatusResponse

/** The responsible-gambling limit endpoints (LimitStatusService), as ResponsibleGamblingRepository calls them. */
interface BaseApi {
    /** Asks one limit's status; [endpoint] names the limit ("dailydeposit-limit-status", ...). */
    suspend fun fetchLimitStatus(request: LimitStatusRequest, endpoint: String): ApiResult<LimitStatusResponse>
}
