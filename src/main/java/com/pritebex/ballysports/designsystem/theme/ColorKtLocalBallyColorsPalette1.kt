/*
 * Acts as a no-argument function that builds and returns a new BallyColorsPalette on every
 * invocation.
 */
package com.pritebex.ballysports.designsystem.theme

import palette.ColorsPalette as BallyColorsPalette

internal object ColorKtLocalBallyColorsPalette1 : () -> BallyColorsPalette {
    override operator fun `invoke`(): BallyColorsPalette {
        return BallyColorsPalette()
    }
}
