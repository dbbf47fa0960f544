/*
 * App variants, each carrying the Android string resource id held in joinBtnValue.
 */
package com.ralvonex.elevatesdk.config

import androidx.compose.runtime.Stable
import com.ralvonex.elevatesdk.R

@Stable
enum class BOAppName(val joinBtnValue: Int) {
    Sports(R.string.elevate_bally_bet), iGaming(R.string.elevate_bally_casino), Retail(R.string.elevate_bally_rewards);
}
