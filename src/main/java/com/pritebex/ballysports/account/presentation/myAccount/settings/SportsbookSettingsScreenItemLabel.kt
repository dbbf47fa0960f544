package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.bumptech.glide.c_2
import app.typography.ComposeTextStyles

object SportsbookSettingsScreenItemLabel {

    /**
     * The string is uppercased after lookup, so the resource keeps its normal casing. Kotlin's
     * uppercase() ignores the device locale.
     */
    @Composable
    fun LazyItemScope.Label() {
        textDefault(
            text = c_2.j0(R.string.settings, currentComposer).uppercase(),
            textStyle = ComposeTextStyles.placeholderHint
        )
    }
}
