package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.betting.errors.OddsChangedSimple
import app.betting.errors.ValidationMessage
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.presentation.views.errors.BetErrorView
import kotlinx.coroutines.launch

/**
 * The odds-changed error of the open slip: the message (its tap reports the error) and, while the
 * odds-change settings offer it, the button that accepts the changed odds ([onAcceptOddsChanges]).
 * The button is left out while the changes wait for approval elsewhere ([showChangeOdds]).
 */
@Composable
fun JalvedorOddsErrorView(
    isOddsChangeBtnDisplayed: Boolean,
    showChangeOdds: Boolean,
    isMultiSelection: Boolean,
    onAcceptOddsChanges: suspend () -> Unit,
    onErrorClick: (ValidationMessage, Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val error = OddsChangedSimple(null, null)
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        BetErrorView(
            errorMessages = listOf(error),
            visible = true,
            errorCode = 0,
            onErrorClick = { _, index -> onErrorClick(error, index) },
        )
        if (isOddsChangeBtnDisplayed && !showChangeOdds) {
            TextButton(
                modifier = Modifier.testTag("Jalvedor_accept_odds_changes_button"),
                onClick = { scope.launch { onAcceptOddsChanges() } },
            ) {
                Text(
                    if (isMultiSelection) {
                        pluralStringResource(R.plurals.accept_odds_changes, 2)
                    } else {
                        pluralStringResource(R.plurals.accept_odds_changes, 1)
                    }
                )
            }
        }
    }
}
