package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

// The leading icon slot of SSNTextField: it shows LeadingIcon and takes no arguments.
internal val SsnTextFieldLeadingIconLambda: @Composable () -> Unit = {
    LeadingIcon()
}
