/*
 * A shared, stateless no-argument callback that does nothing when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import kotlin.jvm.functions.Function0

internal object OverlayBoxEmptyLambda : Function0<Unit> {
    override fun invoke() {}
}
