package domain

import app.session3.SessionSuccessErrorState
import auth.limit.DomainResult
import auth.limit.DomainSuccess
import com.pritebex.ballysports.auth.domain.models.enums.LimitStatus
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.LimitStatusRequest
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.RCPeriodLimitUpdateRequest

/**
 * The responsible-gambling endpoints (ResponsibleGamblingRepository): the reality-check period
 * limit update, and the status of each deposit / wager / logged-in limit.
 */
interface LimitStatusApi {
    suspend fun updateRCPeriodLimit(rcPeriodLimitUpdateRequest: RCPeriodLimitUpdateRequest): SessionSuccessErrorState
    suspend fun getDailyDepositLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getMonthlyDepositLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getWeeklyDepositLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getDailyLoggedInLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getDailyWagerLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getWeeklyWagerLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getMonthlyWagerLimitStatus(request: LimitStatusRequest): DomainResult
    suspend fun getSingleWagerLimitStatus(request: LimitStatusRequest): DomainResult

    /**
     * Checks the limits in this order and answers true at the first whose requested change is
     * PENDING (the later checks are skipped); failed checks count as not pending.
     */
    suspend fun getLimitStatus(sessionId: String): Boolean = listOf(
        ::getDailyWagerLimitStatus, ::getWeeklyWagerLimitStatus, ::getMonthlyWagerLimitStatus,
        ::getDailyDepositLimitStatus, ::getWeeklyDepositLimitStatus, ::getMonthlyDepositLimitStatus,
        ::getSingleWagerLimitStatus, ::getDailyLoggedInLimitStatus,
    ).any { check -> (check(LimitStatusRequest(sessionId)) as? DomainSuccess)?.pending?.status == LimitStatus.PENDING }
}
