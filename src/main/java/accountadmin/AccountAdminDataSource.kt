package accountadmin

import app.domain.AccountReviewResult
import app.result2.OccupationsState
import app.result2.SuccessResult
import app.result3.ResultBase
import occupation.DomainOccupationCategory

/**
 * The account-admin calls of the account details review and the registration's occupation step
 * (AccountAdminRepository).
 */
interface AccountAdminDataSource {
    /** The occupation categories (industries), each with its occupations (job titles), in [language]. */
    suspend fun getOccupations(language: String?): OccupationsState

    /** The categories of the English occupation list, or null when it could not be loaded (EmploymentFinderManager). */
    suspend fun getOccupationCategories(): List<DomainOccupationCategory>? =
        (getOccupations("en") as? SuccessResult)?.industries?.filterIsInstance<DomainOccupationCategory>()

    /**
     * Confirms the user's occupation for the review: [approve] is the chosen occupation category
     * (industry) id and [userId] the chosen occupation (job title) id, as AccountDetailsReviewManager passes them.
     */
    suspend fun modifyUser(userName: String, nickName: String, sessionId: String, approve: Int, userId: Int): AccountReviewResult

    /** Removes the account-details-review flag of the session's account for the brand [application]. */
    suspend fun removeFlag(application: String, sessionId: String): ResultBase
}
