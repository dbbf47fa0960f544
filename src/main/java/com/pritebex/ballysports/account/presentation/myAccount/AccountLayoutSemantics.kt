package com.pritebex.ballysports.account.presentation.myAccount

import semantics.SemanticsReceiver
import semantics.SemanticsSetters

// Semantics block applied to the account layout.
internal object AccountLayoutSemantics : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsReceiver) {
        // Stateless singleton. Every call hands the receiver to SemanticsSetters.apply.
        SemanticsSetters.apply(semanticsScope)
    }
}
