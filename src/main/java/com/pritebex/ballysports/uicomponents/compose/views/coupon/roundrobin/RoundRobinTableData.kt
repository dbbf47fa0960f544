package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.annotation.StringRes
import com.pritebex.ballysports.uicomponents.R

/**
 * The rows of the round robin info table (RoundRobinInfoTable): the first entry is the header row.
 * A round robin of n picks "by k's" is every k-leg parlay of the picks, so its bet count is
 * n choose k (3 picks by 2's: 3 bets; 4 picks by 2's: 6; 4 picks by 3's: 4). A null third column
 * draws the row with two columns.
 */
enum class RoundRobinTableData(
    @StringRes val firstColumnRes: Int,
    @StringRes val secondColumnRes: Int,
    @StringRes val thirdColumnRes: Int? = null,
) {
    HEADER(R.string.round_robin_table_header_first, R.string.round_robin_table_header_second, R.string.round_robin_table_header_third),
    THREE_PICKS_BY_TWOS(R.string.round_robin_table_row1_first, R.string.round_robin_table_row1_second, R.string.round_robin_table_row1_third),
    FOUR_PICKS_BY_TWOS(R.string.round_robin_table_row2_first, R.string.round_robin_table_row2_second, R.string.round_robin_table_row2_third),
    FOUR_PICKS_BY_THREES(R.string.round_robin_table_row3_first, R.string.round_robin_table_row3_second, R.string.round_robin_table_row3_third),
}
