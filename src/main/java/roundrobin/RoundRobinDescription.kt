package roundrobin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.R

/** A round robin's line under its header: its combinations (e.g. "Doubles, Trebles"), else their count. */
@Composable
fun roundRobinDescription(combinations: List<String>?, combinationCount: Int): String =
    combinations?.takeIf { it.isNotEmpty() }?.joinToString(", ")
        ?: stringResource(R.string.coupon_header_round_robin_label, combinationCount)
