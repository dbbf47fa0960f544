/*
 * Supplies the heading for a lazy list item: the localized settings string, upper-cased and drawn
 * by textDefault in the placeholder hint style.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import androidx.compose.ui.res.stringResource
import app.typography.ComposeTextStyles

object SportsbookSettingsScreenItemLabel {

    @Composable
    fun LazyItemScope.Label() {
        // The string resource is resolved first, then upper-cased with locale-invariant rules, on
        // each composition.
        textDefault(
            text = stringResource(R.string.settings).uppercase(),
            textStyle = ComposeTextStyles.placeholderHint
        )
    }
}
