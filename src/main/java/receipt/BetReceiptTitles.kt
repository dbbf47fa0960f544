package receipt

import com.pritebex.jalvedor.R
import uitext.CountTitle
import uitext.FormattedTitle
import uitext.PluralTitle
import uitext.UiText

/** Every bet of the receipt waits for approval: "N bets waiting for approval". */
fun BetReceiptTitleWaitingForApproval(count: Int): UiText =
    PluralTitle(R.plurals.bet_receipt_waiting_for_approval_title, count)

/** Some bets placed, some waiting: "N placed, M waiting for approval". */
fun BetReceiptTitleOpenAndSelections(placedCount: Int, waitingCount: Int): UiText =
    FormattedTitle(R.string.bet_receipt_placed_and_waiting_title, placedCount, waitingCount)

/** Every bet placed: "N bets placed". */
fun BetReceiptTitleSelections(count: Int): UiText =
    CountTitle(R.plurals.bet_receipt_bets_placed_title, count)

/** The title before the receipt's coupons arrive (no bets counted yet). */
fun BetReceiptTitle(count: Int): UiText = BetReceiptTitleSelections(count)
