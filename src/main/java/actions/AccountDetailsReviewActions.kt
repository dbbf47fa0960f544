package actions

import com.pritebex.ballysports.presentation.accountdetailsreview.AccountDetailsReviewFragment
import com.pritebex.ballysports.presentation.accountdetailsreview.AccountDetailsReviewViewModel

/**
 * What the account details review screen asks of its host. The screen's action classes
 * (SelectIndustryAction, SelectJobTitleAction, ConfirmDetailsClickAction,
 * AccountDetailsReviewResponsibleGamingAction) reach the fragment through [AccountDetailsReviewActionsImpl].
 */
interface AccountDetailsReviewActions {
    /** Sends the picked industry and job title for the review. */
    suspend fun onConfirmDetailsAction(viewModel: AccountDetailsReviewViewModel)
}

/** The screen's actions, backed by the fragment that shows it. */
class AccountDetailsReviewActionsImpl(
    val fragment: AccountDetailsReviewFragment,
) : AccountDetailsReviewActions {
    override suspend fun onConfirmDetailsAction(viewModel: AccountDetailsReviewViewModel) {
        viewModel.confirmDetails()
    }
}
