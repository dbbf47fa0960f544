package com.pritebex.ballysports.designsystem.component.checkbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A stateless singleton, so every composition passes the same properties instance.
 */
internal object CheckBoxSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // No extra properties; the semantics node only merges its descendants.
    }
}
