package accountreview

import app.domain.AccountReviewResult
import app.result2.OccupationsState
import app.result3.ResultBase
import kotlinx.coroutines.flow.StateFlow

/**
 * The account details review (AccountDetailsReviewManager): the occupations to pick from, the
 * user's confirmation and the removal of the review flag.
 */
interface AccountReviewManager {
    /** The loaded occupations; null until [init] has loaded them. */
    val state: StateFlow<OccupationsState?>

    suspend fun init()

    suspend fun modifyUser(approve: Int, userId: Int): AccountReviewResult

    suspend fun removeFlag(): ResultBase
}

/** The review manager under the name the review screen's view model imports. */
typealias AccountDetailsReviewManager = AccountReviewManager
