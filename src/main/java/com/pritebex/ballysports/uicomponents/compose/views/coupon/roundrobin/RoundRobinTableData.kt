package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.annotation.StringRes
import com.pritebex.ballysports.uicomponents.R

/**
 * The rows of the round robin info table (RoundRobinInfoTable): the first entry is the header row.
 * Each row has three columns (a narrow first column, the wide middle and the last); a null third
 * column draws the row with two.
 */
enum class RoundRobinTableData(
    @StringRes val firstColumnRes: Int,
    @StringRes val secondColumnRes: Int,
    @StringRes val thirdColumnRes: Int? = null,
) {
    HEADER(R.string.round_robin_table_header_first, R.string.round_robin_table_header_second, R.string.round_robin_table_header_third),
    ROW_1(R.string.round_robin_table_row1_first, R.string.round_robin_table_row1_second, R.string.round_robin_table_row1_third),
    ROW_2(R.string.round_robin_table_row2_first, R.string.round_robin_table_row2_second, R.string.round_robin_table_row2_third),
    ROW_3(R.string.round_robin_table_row3_first, R.string.round_robin_table_row3_second, R.string.round_robin_table_row3_third),
}
