package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import semantics.SemanticsScope as SemanticsReceiver

// Semantics block applied to the account layout.
@OptIn(ExperimentalComposeUiApi::class)
internal object AccountLayoutSemantics : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsReceiver) {
        // Stateless singleton. Every call exposes the layout's test tags as resource ids.
        semanticsScope.testTagsAsResourceId = true
    }
}
