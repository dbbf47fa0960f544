package uistate

import app.account.details.DomainAccountDetailsReview
import app.dialog2.SomethingWentWrong
import confirmation.ConfirmationButtonState

/**
 * State of the account details review screen (AccountDetailsReviewViewModel). [additionalDetails]
 * holds the user's details as the screen lists them (null until they arrive), [footerState] the
 * confirm button, [iconUrl] the responsible-gaming icon of the header and [errorDialog] the status
 * dialog shown while it is non-null.
 */
data class AccountDetailsUiState(
    val additionalDetails: DomainAccountDetailsReview?,
    val footerState: ConfirmationButtonState?,
    val iconUrl: String?,
    val errorDialog: SomethingWentWrong?,
)
